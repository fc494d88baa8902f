package app.core.internal;

public final class DecodeException extends CodedException {
    public DecodeException(Throwable cause, int code) {
        super(cause, code);
    }
}
