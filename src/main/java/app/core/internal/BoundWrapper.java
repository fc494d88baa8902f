// Stand-in for the ad SDK's Dagger product that binds the ad loader binder to the background executor (WrapperProvider builds it; nothing reads it), which the first commit lacks: keeps both and does nothing.
package app.core.internal;

import ads.banner.internal.ConfigInterface;

public final class BoundWrapper {
    public final ConfigInterface engine;
    public final AppContextHolder executor;

    public BoundWrapper(ConfigInterface engine, AppContextHolder executor) {
        this.engine = engine;
        this.executor = executor;
    }
}
