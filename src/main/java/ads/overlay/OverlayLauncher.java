/*
 * Opens an ad overlay for an AdOverlayInfoParcel by one of two paths. When OooOOOO is 4 and
 * OooO0oO is null, it notifies the parcel's listener and closable and passes the LaunchRequest
 * straight to IntentLauncher.startRequest, with no overlay shown. Otherwise it builds an explicit
 * Intent carrying OooOOo0.trusted, the isNewLaunch flag and the parcel, and starts it through
 * BrowserUtils.startActivitySafely.
 */
package ads.overlay;

import ads.banner.internal.Listener;

import ads.webview.client.AppContainer;

import app.ads.browser.util.BrowserUtils;

import app.core.internal.OverlayClosable;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher {
    public static final void launch(Context context, AdOverlayInfoParcel overlayInfoParcel, boolean isNewLaunch) {
        Context context2;
        if (overlayInfoParcel.OooOOOO == 4 && overlayInfoParcel.OooO0oO == null) {
            Listener listener = overlayInfoParcel.OooO0o;
            if (listener != null) {
                listener.onReady();
            }
            OverlayClosable overlayClosable = overlayInfoParcel.OooOoO0;
            if (overlayClosable != null) {
                overlayClosable.onClose();
            }
            Activity activity = overlayInfoParcel.OooO0oo.getActivity();
            LaunchRequest launchRequest = overlayInfoParcel.OooO0o0_2;
            // The activity from OooO0oo becomes the launch context only when a request exists,
            // asks to finish afterwards and an activity is present; otherwise the caller's context
            // is used.
            if (launchRequest == null || !launchRequest.finishAfter || activity == null) {
                context2 = context;
            } else {
                context2 = activity;
            }
            IntentLauncher adLauncher = AppContainer.INSTANCE.intentLauncher;
            // launchRequest may be null on this path, and its listener is then passed as null too.
            IntentLauncher.startRequest(context2, launchRequest, overlayInfoParcel.OooOOO0, launchRequest != null ? launchRequest.listener : null);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, StringDecryptor.decrypt(""));
        intent.putExtra(StringDecryptor.decrypt(""), overlayInfoParcel.OooOOo0.trusted);
        intent.putExtra(StringDecryptor.decrypt(""), isNewLaunch);
        // The parcel is stored in its own Bundle, which is then added to the intent as a single
        // extra.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(StringDecryptor.decrypt(""), overlayInfoParcel);
        intent.putExtra(StringDecryptor.decrypt(""), bundle);
        if (!(context instanceof Activity)) {
            // FLAG_ACTIVITY_NEW_TASK, needed when starting from a non-activity context
            intent.addFlags(268435456);
        }
        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        BrowserUtils.startActivitySafely(context, intent);
    }
}
