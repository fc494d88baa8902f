package app.core.internal;

public final class HttpStatusException extends NetworkException {
    public final int responseCode;

    public HttpStatusException(int responseCode, DataSpec dataSpec, int type) {
        super((String) null, dataSpec, 2004, type);
        this.responseCode = responseCode;
    }
}
