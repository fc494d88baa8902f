/*
 * Inert ManagerStub: nearly every setter and action does nothing, and every getter returns null,
 * false or a fresh empty Bundle, so callers get harmless defaults. The only stored state is the
 * Callback passed to setCallbackHandler. The only active path is canBind, which logs an error,
 * posts a DeferredStopTask on AdSizeUtil.handler and returns false.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.AdSizeUtil;
import app.core.internal.Logger3;
import ads.sdk.mobile.core.common.util.RemoteService;
import app.core.internal.ServiceCallbacks;
import ads.sdk.mobile.core.common.util.Consumer;
import app.core.internal.ResultListener4;
import app.core.internal.Holder2;

import app.listeners.StringDecryptor;

import android.os.Bundle;

public final class NoOpCallback extends ManagerStub {
    /**
     * Written only by setCallbackHandler and exposed as a public field; getCallback does not read
     * it.
     */
    public Callback callback;

    @Override
    public final void addListener(RemoteService remoteService) {
    }

    @Override
    public final void applyConfig(AdSizeParcel app) {
    }

    @Override
    public final void attachView(ResultListener4 listener) {
    }

    @Override
    public final boolean canBind(AdRequestParcel request) {
        // The error is logged on the calling thread, while the follow-up is posted so it runs only
        // after canBind has already returned.
        Logger3.error(StringDecryptor.decrypt("JwAAC0kPAxhJERpOBhsAFg5OEkgFEQ4GBx8MEQ4GB0gfHRsdGgcHWAYIUxwBHUkpHAcOFAxOPgcLEQULUykNC0k9NyNJDAEPB0gbHRgbGhoMC0kaGw1JFAgaFhsdWC4BHA8FHUk+HwkQWBoLAR4AGwwdUxwGWAsLUwEHCx0PHwQMHEVOER0dWC4BHA8FHUk+HwkQWBoLAR4AGwwdUwEaWAwHBwAMCkkDGhsaEQcJUwcbWAYbB0gGHkkKEhwMVg=="));
        // The task receives this instance, giving it access to the public callback field when it
        // runs.
        AdSizeUtil.handler.post(new DeferredStopTask(this));
        // The result is false for every request.
        return false;
    }

    @Override
    public final void clearCache() {
    }

    @Override
    public final void connect(ServiceCallbacks callbacks, String str) {
    }

    @Override
    public final void sendRequest(IntParcel parcel) {
    }

    @Override
    public final void bindService(AdRequestParcel request, ResultCallback resultCallback) {
    }

    @Override
    public final Callback getCallback() {
        // Returns null even after setCallbackHandler has stored a callback.
        return null;
    }

    @Override
    public final AdSizeParcel getConfig() {
        return null;
    }

    @Override
    public final Bundle getExtras() {
        // A fresh empty Bundle rather than null, so callers can read from it without a null check.
        return new Bundle();
    }

    @Override
    public final String getKey() {
        return null;
    }

    @Override
    public final ResultListener getListener() {
        return null;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final RemoteResponseInfo getSession() {
        return null;
    }

    @Override
    public final IObjectWrapper getToken() {
        return null;
    }

    @Override
    public final PlaybackInterface getState() {
        return null;
    }

    @Override
    public final String getVersion() {
        return null;
    }

    @Override
    public final boolean isReady() {
        // Always false; no method here ever loads or prepares anything.
        return false;
    }

    @Override
    public final boolean isRunning() {
        // Always false, since start, pause and resume are all empty.
        return false;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void registerObserver(LoaderCallback loaderCallback) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void setCallbackHandler(Callback adUtilitiesInterface) {
        // Overwrites any earlier callback; passing null clears it.
        this.callback = adUtilitiesInterface;
    }

    @Override
    public final void setDelegate(ICallback delegate) {
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void setErrorListener(CacheCallback cacheCallback) {
    }

    @Override
    public final void setTag(String str) {
    }

    @Override
    public final void setLabel(String str) {
    }

    @Override
    public final void setPlaybackHandler(Holder2 holder) {
    }

    @Override
    public final void setPolicy(AdStateListener listener) {
    }

    @Override
    public final void setFilter(IntHolder holder) {
    }

    @Override
    public final void setToken(IObjectWrapper adContext) {
    }

    @Override
    public final void setResultListener(ResultListener listener) {
    }

    @Override
    public final void setStateListener(FlagsParcel flags) {
    }

    @Override
    public final void setSource(Consumer consumer) {
    }

    @Override
    public final void setObserver(ObserverProxy observerProxy) {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void stop() {
    }
}
