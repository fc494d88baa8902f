/*
 * Runnable that registers the view with the ad session for display tracking, but only when the
 * EXPOSURE flag read through ParcelHolder is true and ServiceHolder4 is enabled.
 */
package app.core.internal;

import android.view.View;

import ads.banner.internal.ParcelHolder;
import app.listeners.StringDecryptor;

public final class ExposureRunnable implements Runnable {
    public final View view;
    public final AdSession3 host;

    public ExposureRunnable(AdSession3 session, View view) {
        host = session;
        this.view = view;
    }

    @Override
    public final void run() {
        PrefValue flag = Flags3.EXPOSURE;
        // Both conditions are read each time run executes, so a change to either one takes effect
        // on the next run.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag) && ServiceHolder4.instance.enabled) {
            host.registerAdView(view, TrackingOptions.DISPLAY, StringDecryptor.decrypt(""));
        }
    }
}
