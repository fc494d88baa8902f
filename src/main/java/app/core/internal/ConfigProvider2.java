package app.core.internal;

/** The H5-ad component (AppComponent5) as its bridge (ProviderFactory3) sees it: hands out the builder of one H5-ad request's subcomponent. */
public interface ConfigProvider2 {
    CacheKeyBuilder getConfig();
}
