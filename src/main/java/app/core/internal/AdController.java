/*
 * Acts as the binder-side manager for one full-screen ad unit. It loads ads through adLoader,
 * holds the result in adSession, and forwards each listener it receives into the matching
 * reference of the shared SessionController. A load starts in canBind (or bindService, which calls
 * it). canBind clears adSession and passes the request to adLoader along with an AdSessionCallback
 * that receives this controller. Show requests (release and setToken) only work once adSession is
 * non-null. Otherwise they dispatch error code 9 to the load listener. Methods that read or
 * replace adSession are synchronized on this controller, so a show cannot interleave with a new
 * load.
 */
package app.core.internal;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import ads.webview.client.AppContainer;
import ads.banner.internal.ManagerStub;
import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.AdStateListener;
import ads.banner.internal.CacheCallback;
import ads.banner.internal.Callback;
import ads.banner.internal.FlagsParcel;
import ads.banner.internal.ICallback;
import ads.banner.internal.IntHolder;
import ads.banner.internal.IntParcel;
import ads.banner.internal.ResultCallback;
import ads.banner.internal.LoaderCallback;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.PlaybackInterface;
import ads.banner.internal.ResultListener;
import ads.banner.internal.RemoteResponseInfo;
import ads.banner.internal.ObserverProxy;
import ads.sdk.mobile.core.common.util.Consumer;
import ads.sdk.mobile.core.common.util.RemoteService;
import app.ads.browser.util.BrowserUtils;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import common.util.ParcelUtils;
import app.listeners.StringDecryptor;

public final class AdController extends ManagerStub {
    public final Context context;
    public final AdSizeParcel adRequest;
    public final String adUnitId;
    public final AsyncRequestHandler adLoader;
    public final SessionController state;
    public final EventRouter listener;
    /**
     * Its minorVersion is compared against the USE_ISOLATED_WEBVIEW_MIN_VERSION flag in canBind.
     */
    public final VersionParcelable attemptCounter;
    public final ConfigEditor failureHandler;

    @Nullable
    public SessionComponent adSession;

    /**
     * Starts from the DEFAULT_ADS_ENABLED flag, is overwritten by setMuted, and is passed as the
     * first argument of every adSession.show call.
     */
    public boolean adsEnabled;

    public final ClickUrlRewriter debugLogger;

    public AdController(Context context, AdSizeParcel adRequest, String adUnitId, AsyncRequestHandler adLoader, SessionController state, EventRouter listener, VersionParcelable attemptCounter, ClickUrlRewriter debugLogger, ConfigEditor failureHandler) {
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.context = context;
        this.adLoader = adLoader;
        this.state = state;
        this.listener = listener;
        this.attemptCounter = attemptCounter;
        PrefValue flagKey = Flags3.DEFAULT_ADS_ENABLED;
        this.adsEnabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(flagKey);
        this.debugLogger = debugLogger;
        this.failureHandler = failureHandler;
    }

    @Override
    public final void setPolicy(AdStateListener adStateListener) {
        // The listener is stored in dataRef even when isReady threw, because the store happens
        // after the try block.
        ParcelUtils.check(StringDecryptor.decrypt(""));
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (!adStateListener.isReady()) {
                this.failureHandler.applyDefaultEntry();
            }
        } catch (RemoteException e) {
            Logger3.debugWithThrowable(StringDecryptor.decrypt(""), e);
        }
        this.state.dataRef.set(adStateListener);
    }

    @Override
    public final synchronized void release() {
        ParcelUtils.check(StringDecryptor.decrypt(""));
        if (this.adSession == null) {
            Logger3.warn(StringDecryptor.decrypt(""));
            SessionController sessionController = this.state;
            // Error code 9 goes to whatever LoaderCallback registerObserver last stored; no show
            // is attempted.
            Preconditions.dispatch(sessionController.loadRef, new ActionBridge(Preconditions.buildError(9, null, null)));
        } else {
            PrefValue omidEnabled = Flags3.OMID_ENABLED;
            // When OMID_ENABLED is set, the current stack trace is handed to the debugLogger's
            // handler before the ad is shown.
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(omidEnabled)) {
                ClickUrlRewriter debugLogger = this.debugLogger;
                debugLogger.handler.reportStackTrace(new Throwable().getStackTrace());
            }
            // No Activity is available on this path, so show receives null, unlike setToken.
            this.adSession.show(this.adsEnabled, null);
        }
    }

    @Override
    public final synchronized boolean canBind(AdRequestParcel adRequestParcel) {
        // Both the debug flag and the USE_ISOLATED_WEBVIEW flag must be true for this to hold.
        boolean useIsolatedWebview = (Boolean) FlagDefaults.debugFlag.getValue() && (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.USE_ISOLATED_WEBVIEW);
        // The check runs if minorVersion is below the flag minimum, for example 2 against a
        // minimum of 3, or if the isolated webview is not in use; it is skipped only when both
        // conditions pass.
        if (this.attemptCounter.minorVersion < (Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.USE_ISOLATED_WEBVIEW_MIN_VERSION) || !useIsolatedWebview) {
            ParcelUtils.check(StringDecryptor.decrypt(""));
        }
        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        // The cookie config is required only when the context carries valid metadata; without
        // metadata a null cookieConfig is accepted.
        if (BrowserUtils.hasValidMetaData(this.context)) {
            if (adRequestParcel.cookieConfig == null) {
                Logger3.error(StringDecryptor.decrypt(""));
                SessionController sessionController = this.state;
                if (sessionController != null) {
                    // Reports error code 4 and returns false without touching adSession or
                    // starting a load.
                    sessionController.reportError(Preconditions.buildError(4, null, null));
                }
                return false;
            }
        }
        // A loaded, still-unused ad blocks a duplicate load, and false is returned so the existing
        // session is kept.
        if (isAdReady()) {
            return false;
        }
        Preconditions.configureContext(this.context, adRequestParcel.enabled);
        // The old session is dropped before the new request starts, so isAdReady and show calls
        // see no ad until a new one arrives.
        this.adSession = null;
        // The loader's own boolean is returned unchanged as the result of the bind.
        return adLoader.onRequest(adRequestParcel, this.adUnitId, new DelegatingHandle(this.adRequest), new AdSessionCallback(this));
    }

    /**
     * Returns true only when a session exists and its tracker has not been marked used. No session
     * gives false, and a session whose used flag is true also gives false.
     */
    public final synchronized boolean isAdReady() {
        boolean z = true;
        if (this.adSession != null) {
            if (this.adSession.tracker.used.get()) {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final Bundle getExtras() {
        ParcelUtils.check(StringDecryptor.decrypt(""));
        return new Bundle();
    }

    @Override
    public final synchronized void setMuted(boolean z) {
        ParcelUtils.check(StringDecryptor.decrypt(""));
        this.adsEnabled = z;
    }

    @Override
    public final synchronized void resume() {
        ParcelUtils.check(StringDecryptor.decrypt(""));
        if (this.adSession != null) {
            this.adSession.cache.resume(null);
        }
    }

    @Override
    public final synchronized void pause() {
        ParcelUtils.check(StringDecryptor.decrypt(""));
        if (this.adSession != null) {
            this.adSession.cache.pause(null);
        }
    }

    @Override
    public final synchronized void clearCache() {
        ParcelUtils.check(StringDecryptor.decrypt(""));
        if (this.adSession != null) {
            // Destroys the session's cache but keeps the adSession reference, so isAdReady can
            // still return true afterwards.
            this.adSession.cache.destroy(null);
        }
    }

    @Override
    public final synchronized void setToken(IObjectWrapper adContext) {
        if (this.adSession == null) {
            Logger3.warn(StringDecryptor.decrypt(""));
            SessionController sessionController = this.state;
            Preconditions.dispatch(sessionController.loadRef, new ActionBridge(Preconditions.buildError(9, null, null)));
        } else {
            PrefValue omidEnabled = Flags3.OMID_ENABLED;
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(omidEnabled)) {
                ClickUrlRewriter debugLogger = this.debugLogger;
                debugLogger.handler.reportStackTrace(new Throwable().getStackTrace());
            }
            // The wrapper must hold an Activity; any other object makes the cast throw
            // ClassCastException.
            Activity activity = (Activity) ObjectWrapper.unwrap(adContext);
            this.adSession.show(this.adsEnabled, activity);
        }
    }

    @Override
    public final synchronized void setPlaybackHandler(Holder2 holder2) {
        ParcelUtils.check(StringDecryptor.decrypt(""));
        // The handler is stored on the loader rather than on this controller, so it applies to
        // loads started after this call.
        this.adLoader.configVersionHolder = holder2;
    }

    @Override
    public final void setFilter(IntHolder intHolder) {
    }

    @Override
    public final void sendRequest(IntParcel intParcel) {
    }

    @Override
    public final void addListener(RemoteService remoteService) {
    }

    @Override
    public final void setStateListener(FlagsParcel flagsParcel) {
    }

    @Override
    public final void setCallbackHandler(Callback callback) {
        ParcelUtils.check(StringDecryptor.decrypt(""));
        this.state.pageRef.set(callback);
    }

    @Override
    public final void attachView(ResultListener4 resultListener4) {
    }

    @Override
    public final void setErrorListener(CacheCallback cacheCallback) {
        ParcelUtils.check(StringDecryptor.decrypt(""));
    }

    @Override
    public final void setDelegate(ICallback iCallback) {
    }

    @Override
    public final void applyConfig(AdSizeParcel adSizeParcel) {
    }

    @Override
    public final synchronized boolean isReady() {
        ParcelUtils.check(StringDecryptor.decrypt(""));
        // Adds the check call in front of isAdReady; the result is the same.
        return isAdReady();
    }

    @Override
    public final AdSizeParcel getConfig() {
        return null;
    }

    @Override
    public final Callback getCallback() {
        return this.state.currentPage();
    }

    @Override
    public final ResultListener getListener() {
        // Locks the SessionController instance rather than this controller, so the read is
        // consistent with other code that synchronizes on it.
        synchronized (this.state) {
            return (ResultListener) this.state.errorRef.get();
        }
    }

    @Override
    public final PlaybackInterface getState() {
        return null;
    }

    @Override
    public final void setTag(String string) {
    }

    @Override
    @Nullable
    public final synchronized String getKey() {
        // Returns the session store's adUnit, or null when there is no session or the session has
        // no store; getVersion returns the same value.
        if (this.adSession != null && this.adSession.store != null) {
            return this.adSession.store.adUnit;
        }
        return null;
    }

    @Override
    @Nullable
    public final synchronized String getVersion() {
        if (this.adSession != null && this.adSession.store != null) {
            return this.adSession.store.adUnit;
        }
        return null;
    }

    @Override
    @Nullable
    public final synchronized RemoteResponseInfo getSession() {
        // The response info is exposed only when SESSION_INFO_ENABLED is set; otherwise null is
        // returned even for a loaded session.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.SESSION_INFO_ENABLED)) {
            if (this.adSession != null) {
                return this.adSession.store;
            }
        }
        return null;
    }

    @Override
    public final synchronized boolean isRunning() {
        return this.adLoader.isLoading();
    }

    @Override
    public final void setSource(Consumer consumer) {
        this.listener.stateCallbacks.set(consumer);
    }

    @Override
    public final void setResultListener(ResultListener resultListener) {
        ParcelUtils.check(StringDecryptor.decrypt(""));
        SessionController sessionController = this.state;
        // The listener is stored before attached is set and pending events are flushed, so the
        // flushed events reach this listener and not an earlier one.
        sessionController.errorRef.set(resultListener);
        sessionController.attached.set(true);
        sessionController.flushPending();
    }

    @Override
    public final void registerObserver(LoaderCallback loadListener) {
        this.state.loadRef.set(loadListener);
    }

    @Override
    public final void bindService(AdRequestParcel adRequestParcel, ResultCallback loadCallback) {
        // The progress callback is stored before the load starts, so results from this request can
        // reach it; canBind's boolean result is discarded.
        this.state.progressRef.set(loadCallback);
        canBind(adRequestParcel);
    }

    @Override
    public final IObjectWrapper getToken() {
        return null;
    }

    @Override
    public final synchronized String getName() {
        return this.adUnitId;
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void connect(ServiceCallbacks serviceBinder, String string) {
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final void setLabel(String string) {
    }

    @Override
    public final void setObserver(ObserverProxy statusListener) {
    }
}
