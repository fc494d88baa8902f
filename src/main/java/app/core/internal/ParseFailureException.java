/*
 * Checked exception built from either a message or a cause, carrying a ClientContext in its
 * details field.
 */
package app.core.internal;

public final class ParseFailureException extends Exception {
    public final ClientContext details;

    public ParseFailureException(String str, ClientContext context) {
        super(str);
        this.details = context;
    }

    public ParseFailureException(Throwable th, ClientContext context) {
        super(th);
        this.details = context;
    }
}
