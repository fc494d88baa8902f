package app.core.internal;

/**
 * The loaded-listener of a native ad that AdLoadHandler preloads (the counterpart of NativeLoadFailureCallback): the
 * loaded ad is stored under its key and handed on to the owning loader, as KeyedResultCallback does for its format.
 */
public final class ConfigCallback {
    public final EventSink owner;
    public final String key;
    public final String tag;

    public ConfigCallback(EventSink owner, String key, String tag) {
        this.owner = owner;
        this.key = key;
        this.tag = tag;
    }

    public final void onNativeAdLoaded(Object nativeAd) {
        owner.storeAndRender(key, nativeAd, tag);
    }
}
