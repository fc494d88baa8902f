/*
 * Holds the NativeAdImpl that MediaView forwards image scale type changes to.
 */
package app.ads.internal.nativead;

public final class MediaAdHolder {
    public final NativeAdImpl adDelegate;

    public MediaAdHolder(NativeAdImpl nativeAdImpl) {
        adDelegate = nativeAdImpl;
    }
}
