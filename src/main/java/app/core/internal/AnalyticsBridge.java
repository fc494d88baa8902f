// Stand-in for the ad SDK's H5-ad bridge (ProviderFactory3's product, the binder the ad service hands out for H5 ads), which the first commit lacks: it keeps its component and event logger and handles nothing.
package app.core.internal;

public final class AnalyticsBridge {
    public final ConfigProvider2 component;
    public final EventLogger4 logger;

    public AnalyticsBridge(ConfigProvider2 component, EventLogger4 logger) {
        this.component = component;
        this.logger = logger;
    }
}
