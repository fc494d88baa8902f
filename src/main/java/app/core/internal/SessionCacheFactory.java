package app.core.internal;

import app.util.TimeSource;

public final class SessionCacheFactory implements Provider5 {
    public final Provider5 clockProvider;
    public final Provider5 snapshotProvider;

    public SessionCacheFactory(Provider5 clockProvider, Provider5 snapshotProvider) {
        this.clockProvider = clockProvider;
        this.snapshotProvider = snapshotProvider;
    }

    @Override
    public final PlaybackListener2 get() {
        return new PlaybackListener2((TimeSource) this.clockProvider.get(), (SessionSnapshot) this.snapshotProvider.get());
    }
}
