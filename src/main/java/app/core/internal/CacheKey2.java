// Stand-in for the ad SDK's H5-ad request subcomponent (what CacheKeyBuilder builds), which the first commit lacks: it keeps what it was built from and provides nothing.
package app.core.internal;

public final class CacheKey2 {
    public final CoreModule module;
    public final AppComponent5 component;
    public final Long timestamp;
    public final String tag;

    public CacheKey2(CoreModule module, AppComponent5 component, Long timestamp, String tag) {
        this.module = module;
        this.component = component;
        this.timestamp = timestamp;
        this.tag = tag;
    }
}
