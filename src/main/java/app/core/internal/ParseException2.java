/*
 * Unchecked exception offering message-only, message-and-cause, and cause-only constructors.
 */
package app.core.internal;

public final class ParseException2 extends RuntimeException {
    public ParseException2(String msg) {
        super(msg);
    }
    public ParseException2(String msg, Throwable cause) {
        super(msg, cause);
    }
    public ParseException2(Throwable cause) {
        super(cause);
    }
}
