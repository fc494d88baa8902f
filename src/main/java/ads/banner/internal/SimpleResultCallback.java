package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.AdSizeUtil;
import app.core.internal.Logger3;
import app.mobile.sdk.client.core.internal.BaseResultCallback;
import app.mobile.sdk.client.core.internal.ResultHandler;
import app.mobile.sdk.client.core.internal.HeaderHandler;
import app.mobile.sdk.client.core.internal.BodyHandler;
import app.core.internal.EventParams;
import app.core.internal.AdServiceCallback;

import app.listeners.StringDecryptor;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SimpleResultCallback extends BaseResultCallback {
    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final void onBody(BodyHandler bodyHandler) {
    }

    @Override
    public final void onConnected(IObjectWrapper adContext) {
    }

    @Override
    public final void onDisconnected(AdStateListener listener) {
    }

    @Override
    public final void onFailure(AdRequestParcel request, ResultHandler handler) {
        Logger3.error(StringDecryptor.decrypt("JwAAC0kPAxhJERpOBhsAFg5OEkgFEQ4GBx8MEQ4GB0gfHRsdGgcHWAYIUxwBHUkpHAcOFAxOPgcLEQULUykNC0k9NyNJDAEPB0gbHRgbGhoMC0kaGw1JFAgaFhsdWC4BHA8FHUk+HwkQWBoLAR4AGwwdUxwGWAsLUwEHCx0PHwQMHEVOER0dWC4BHA8FHUk+HwkQWBoLAR4AGwwdUwEaWAwHBwAMCkkDGhsaEQcJUwcbWAYbB0gGHkkKEhwMVg=="));
        AdSizeUtil.handler.post(new CallbackRunnable(handler));
    }

    @Override
    public final void onHeader(HeaderHandler headerHandler) {
    }

    @Override
    public final void onPresence(IObjectWrapper adContext, boolean isZoomed) {
    }

    @Override
    public final void onRetry(PrimitiveFactoryHolder holder) {
    }

    @Override
    public final void onSuccess(AdRequestParcel request, ResultHandler handler) {
        Logger3.error(StringDecryptor.decrypt("JwAAC0kPAxhJERpOBhsAFg5OEkgFEQ4GBx8MEQ4GB0gfHRsdGgcHWAYIUxwBHUkpHAcOFAxOPgcLEQULUykNC0k9NyNJDAEPB0gbHRgbGhoMC0kaGw1JFAgaFhsdWC4BHA8FHUk+HwkQWBoLAR4AGwwdUxwGWAsLUwEHCx0PHwQMHEVOER0dWC4BHA8FHUk+HwkQWBoLAR4AGwwdUwEaWAwHBwAMCkkDGhsaEQcJUwcbWAYbB0gGHkkKEhwMVg=="));
        AdSizeUtil.handler.post(new CallbackRunnable(handler));
    }

    @Override
    public final void onTrailer(AdServiceCallback callback) {
    }

    @Override
    public final String getKey() {
        return "";
    }

    @Override
    @Nullable
    public final EventParams getResponse() {
        return null;
    }

    @Override
    public final Bundle getParams() {
        return new Bundle();
    }

    @Override
    public final RemoteResponseInfo getRequest() {
        return null;
    }

    @Override
    public final void setPaused(boolean paused) {
    }
}
