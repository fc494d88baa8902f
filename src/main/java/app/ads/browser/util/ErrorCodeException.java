/*
 * Checked exception that carries an integer error code with its message; both constructors store
 * the same pair and differ only in argument order.
 */
package app.ads.browser.util;

public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(String str, int i) {
        super(str);
        this.errorCode = i;
    }

    public ErrorCodeException(int code, String message) {
        this(message, code);
    }
}
