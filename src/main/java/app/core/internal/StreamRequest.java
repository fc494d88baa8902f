package app.core.internal;

import java.io.InputStream;

/** A stream the cache service handed out for a request, with the flags and length it reported. */
public final class StreamRequest {
    public final InputStream stream;
    public final boolean retryable;
    public final boolean verified;
    public final long limit;
    public final boolean strict;

    public StreamRequest(InputStream stream, boolean retryable, boolean verified, long limit, boolean strict) {
        this.stream = stream;
        this.retryable = retryable;
        this.verified = verified;
        this.limit = limit;
        this.strict = strict;
    }
}
