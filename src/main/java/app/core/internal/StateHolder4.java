package app.core.internal;

import java.util.concurrent.atomic.AtomicBoolean;

// The signal bundle LazyResultLoader collected last, and whether a collection has been started.
public final class StateHolder4 {
    public volatile BundleWriter6 callback;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
}
