/*
 * Turns overlay lifecycle callbacks into log messages and listener calls for a zzbvk source. Every
 * callback except onDestroy writes a debug log. onStart and onOrientationChange also call the
 * AdRequestParams held in the source's OooO0O0 field and pass the source itself.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.overlay.OverlayCallbacks;
import app.ads.mediation.AdRequestParams;

import com.google.android.gms.internal.ads.zzbvk;

public final class ListenerAdapter3 implements OverlayCallbacks {
    public final zzbvk source;

    public ListenerAdapter3(zzbvk source) {
        this.source = source;
    }

    /**
     * onDestroy does nothing at all, not even logging.
     */
    @Override // ads.overlay.OverlayCallbacks
    public final void onDestroy() {
    }

    @Override // ads.overlay.OverlayCallbacks
    public final void onStart() {
        Logger2.debug(StringDecryptor.decrypt(""));
        // Assumes OooO0O0 holds an AdRequestParams; the start callback is forwarded as onAdClosed.
        zzbvk adapter = this.source;
        ((AdRequestParams) adapter.OooO0O0).onAdClosed(adapter);
    }

    @Override // ads.overlay.OverlayCallbacks
    public final void onOrientationChange(int i) {
        Logger2.debug(StringDecryptor.decrypt(""));
        // The orientation argument is ignored, and the callback is forwarded as onAdLoaded.
        zzbvk adapter = this.source;
        ((AdRequestParams) adapter.OooO0O0).onAdLoaded(adapter);
    }

    @Override // ads.overlay.OverlayCallbacks
    public final void onPause() {
        Logger2.debug(StringDecryptor.decrypt(""));
    }

    @Override // ads.overlay.OverlayCallbacks
    public final void onResume() {
        Logger2.debug(StringDecryptor.decrypt(""));
    }

    @Override // ads.overlay.OverlayCallbacks
    public final void onStop() {
        Logger2.debug(StringDecryptor.decrypt(""));
    }
}
