/*
 * Final exception that passes its message and cause to ErrorCodeException2.
 */
package app.core.internal;

public final class AppException extends ErrorCodeException2 {
    public AppException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
