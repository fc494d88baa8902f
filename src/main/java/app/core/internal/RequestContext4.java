package app.core.internal;

import androidx.annotation.Nullable;

/** What a preload request is built from: its mutable request source (a DelegateHolder) and, when queued, its request parcel. */
public final class RequestContext4 {
    public final Mutable source;
    @Nullable
    public final Request2 config;

    public RequestContext4(Mutable source, @Nullable Request2 config) {
        this.source = source;
        this.config = config;
    }
}
