package app.core.internal;

/** A failure of an ad request step, with the error code the callers report (3: no fill). */
public class ErrorCodeException2 extends Exception {
    public final int code;

    public ErrorCodeException2(int code) {
        this.code = code;
    }

    public ErrorCodeException2(int code, String message) {
        super(message);
        this.code = code;
    }

    public ErrorCodeException2(String message, Throwable cause) {
        super(message, cause);
        this.code = 1;
    }
}
