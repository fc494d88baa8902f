/*
 * Collects a timestamp and a tag before build combines them with the module and component supplied
 * at construction into a CacheKey2.
 */
package app.core.internal;

public final class CacheKeyBuilder {

    public final CoreModule module;
    public final AppComponent5 component;
    public Long timestamp;
    public String tag;

    public final CacheKey2 build() {
        // Both timestamp and tag must be assigned before build is called, and each is passed to
        // Preconditions.checkNotNull first.
        Preconditions.checkNotNull(timestamp, Long.class);
        Preconditions.checkNotNull(tag, String.class);
        return new CacheKey2(module, component, timestamp, tag);
    }

    public CacheKeyBuilder(CoreModule module, AppComponent5 component) {
        this.module = module;
        this.component = component;
    }
}
