/*
 * Ties a Decoder to a view. On success it starts the decoder's session on that view with the
 * result cast to AdSession3. On failure it sends the throwable to the crash logger only when the
 * debug flag is on.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;

import android.view.View;

public final class ViewResultCallback implements ResultCallback {
    public final View view;
    public final Decoder listener;

    public ViewResultCallback(Decoder decoder, View view) {
        this.view = view;
        this.listener = decoder;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result of any other type throws ClassCastException here.
        this.listener.startSession(this.view, (AdSession3) obj);
    }

    @Override
    public final void onFailure(Throwable th) {
        PrefValue flagKey = Flags3.DEBUG;
        ParcelHolder holder = ParcelHolder.instance;
        // When the debug flag is off, failures are dropped silently.
        if (((Boolean) holder.parcelHelpers.check(flagKey)).booleanValue()) {
            String message = StringDecryptor.decrypt("");
            AppContainer.INSTANCE.crashLogger.logException(th, message);
        }
    }
}
