package app.metadata.parcel;

/** An error code and its message, as ResultCallback hands them to the Completer. */
public final class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
