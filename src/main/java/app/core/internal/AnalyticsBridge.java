// Stand-in for the ad SDK's H5-ad bridge (ProviderFactory3's product, the binder the ad service hands out for H5 ads), which the first commit lacks: it keeps its component and event logger and answers no call (descriptor hidden: empty).
package app.core.internal;

public final class AnalyticsBridge extends BinderBase {
    public final ConfigProvider2 component;
    public final EventLogger4 logger;

    public AnalyticsBridge(ConfigProvider2 component, EventLogger4 logger) {
        super("");
        this.component = component;
        this.logger = logger;
    }
}
