/*
 * Inert BaseSession2: setters and show calls are empty, queries return false, null, an empty
 * string or a fresh empty Bundle, and nothing is stored. Only the two load methods act: each logs
 * an error and posts a CallbackRunnable built from the supplied PageCallback on
 * AdSizeUtil.handler, so the caller's handler is invoked after the load call returns rather than
 * inside it.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.AdSizeUtil;
import app.core.internal.Logger3;
import app.core.internal.AdListener;
import app.core.internal.AppSettings;
import app.core.internal.BaseSession2;
import app.core.internal.PageCallback;
import app.core.internal.EventParams;
import app.core.internal.AdServiceCallback;

import app.listeners.StringDecryptor;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SimpleResultCallback extends BaseSession2 {
    @Override
    public final boolean isReady() {
        // Always false; no load here ever completes.
        return false;
    }

    @Override
    public final void setFullScreenCallback(AdClosedListener listener) {
    }

    @Override
    public final void showAdWithDefaults(IObjectWrapper adContext) {
    }

    @Override
    public final void reportLoadResult(AdStateListener listener) {
    }

    @Override
    public final void loadAdWithCallback(AdRequestParcel request, PageCallback handler) {
        // The request is ignored; only the handler is carried into the posted task.
        Logger3.error(StringDecryptor.decrypt("JwAAC0kPAxhJERpOBhsAFg5OEkgFEQ4GBx8MEQ4GB0gfHRsdGgcHWAYIUxwBHUkpHAcOFAxOPgcLEQULUykNC0k9NyNJDAEPB0gbHRgbGhoMC0kaGw1JFAgaFhsdWC4BHA8FHUk+HwkQWBoLAR4AGwwdUxwGWAsLUwEHCx0PHwQMHEVOER0dWC4BHA8FHUk+HwkQWBoLAR4AGwwdUwEaWAwHBwAMCkkDGhsaEQcJUwcbWAYbB0gGHkkKEhwMVg=="));
        // Posting defers the callback until after this method returns, so the caller's handler
        // never runs inside the load call.
        AdSizeUtil.handler.post(new CallbackRunnable(handler));
    }

    @Override
    public final void setAdListener(AdListener listener) {
    }

    @Override
    public final void showAd(IObjectWrapper adContext, boolean isZoomed) {
    }

    @Override
    public final void setAppSettings(Credentials settings) {
    }

    @Override
    public final void loadAdWithCallbackAlt(AdRequestParcel request, PageCallback handler) {
        Logger3.error(StringDecryptor.decrypt("JwAAC0kPAxhJERpOBhsAFg5OEkgFEQ4GBx8MEQ4GB0gfHRsdGgcHWAYIUxwBHUkpHAcOFAxOPgcLEQULUykNC0k9NyNJDAEPB0gbHRgbGhoMC0kaGw1JFAgaFhsdWC4BHA8FHUk+HwkQWBoLAR4AGwwdUxwGWAsLUwEHCx0PHwQMHEVOER0dWC4BHA8FHUk+HwkQWBoLAR4AGwwdUwEaWAwHBwAMCkkDGhsaEQcJUwcbWAYbB0gGHkkKEhwMVg=="));
        // Same path as loadAdWithCallback.
        AdSizeUtil.handler.post(new CallbackRunnable(handler));
    }

    @Override
    public final void setPaidListener(AdServiceCallback callback) {
    }

    @Override
    public final String getResponseId() {
        // An empty string rather than null, unlike getResponseInfo and getAdMetadata.
        return "";
    }

    @Override
    @Nullable
    public final EventParams getResponseInfo() {
        return null;
    }

    @Override
    public final Bundle getSignalBundle() {
        // A new empty Bundle on each call, so one caller's changes are not seen by another.
        return new Bundle();
    }

    @Override
    public final RemoteResponseInfo getAdMetadata() {
        return null;
    }

    @Override
    public final void setImmersiveMode(boolean paused) {
    }
}
