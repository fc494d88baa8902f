/*
 * Holds the NativeAdImpl that MediaView forwards media content changes to.
 */
package app.ads.internal.nativead;

public final class ContextLoader {
    public final NativeAdImpl adDelegate;

    public ContextLoader(NativeAdImpl nativeAdImpl) {
        adDelegate = nativeAdImpl;
    }
}
