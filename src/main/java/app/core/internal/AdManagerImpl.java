/*
 * Implements a banner ad manager on a binder stub that forwards remote calls into a shared
 * AdLoader, that loader's RequestBuilder state and a SessionController holding listener
 * references. Loads go through loadAdRequest, reached from canBind with the manager's own size or
 * from run, the VoidAction entry point registered with the loader's assets and executor in the
 * constructor. Most setters store their argument in settings, the session controller or the
 * loader's callback holder, often after ParcelUtils.checkState, which some methods call only when
 * canShowAdInView returns true. The nullable adResponse drives size lookup, session info, pause,
 * resume, clearing and stopping.
 */
package app.core.internal;


import ads.sdk.mobile.core.common.util.Consumer;
import ads.sdk.mobile.core.common.util.RemoteService;
import app.listeners.StringDecryptor;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.AdStateListener;
import ads.banner.internal.Callback;
import ads.banner.internal.CacheCallback;
import ads.banner.internal.LoaderCallback;
import ads.banner.internal.FlagsParcel;
import ads.banner.internal.ICallback;
import ads.banner.internal.IntHolder;
import ads.banner.internal.IntParcel;
import ads.banner.internal.ManagerStub;
import ads.banner.internal.ObserverProxy;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.PlaybackInterface;
import ads.banner.internal.RemoteResponseInfo;
import ads.banner.internal.ResultCallback;
import ads.banner.internal.ResultListener;
import app.ads.browser.util.BrowserUtils;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import common.util.ParcelUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import java.util.Collections;

public final class AdManagerImpl extends ManagerStub implements VoidAction {
    public final String adUnitId;
    /**
     * The same object as adLoader.state at construction, so the size, flexWidth, flags and
     * observer written here are shared with the loader.
     */
    public final RequestBuilder settings;
    public final SessionController adLoadState;
    public final AdLoader parentLoader;
    public final VersionParcelable adConfig;
    public final ConfigEditor clickTracker;
    public final Context context;
    /**
     * Size given at construction or by the latest applyConfig; canBind pushes it into settings,
     * and updateSettingsSize always copies its flexWidth.
     */
    public AdSizeParcel adSize;
    @Nullable
    public AbstractAdView adResponse;

    public AdManagerImpl(Context context, AdSizeParcel adSize, String adUnitId, AdLoader adLoader,
                         SessionController sessionController, VersionParcelable versionParcelable,
                         ConfigEditor configEditor) {
        this.context = context;
        this.parentLoader = adLoader;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        adLoadState = sessionController;
        this.settings = adLoader.state;
        this.adConfig = versionParcelable;
        this.clickTracker = configEditor;
        // Registration comes last, so every field is already assigned before the assets object can
        // reach this manager.
        adLoader.assets.register(this, adLoader.executor);
    }

    @Override
    public ResultListener getListener() {
        SessionController sessionController = this.adLoadState;
        ResultListener resultListener;
        // Reads errorRef while holding the controller's lock; setResultListener writes the same
        // reference without taking it.
        synchronized (sessionController) {
            resultListener = (ResultListener) sessionController.errorRef.get();
        }
        return resultListener;
    }

    @Override
    public synchronized void run() {
        // When the container's parent counts as visible, this re-chooses the request size and
        // reloads the stored request; otherwise it asks the loader's assets to wait the clock's
        // cached number of seconds.
        ViewParent parent = this.parentLoader.container.getParent();
        boolean onScreen;
        // A parent that is not a View, including null for a detached container, counts as off
        // screen.
        if (!(parent instanceof View)) {
            onScreen = false;
        } else {
            View view = (View) parent;
            Context viewContext = view.getContext();
            Context applicationContext = viewContext.getApplicationContext();
            // A PowerManager is passed only when the application context exists; otherwise null is
            // passed.
            onScreen = BrowserUtils.isViewVisibleToUser(view,
                    applicationContext != null
                    ? (PowerManager) applicationContext.getSystemService(StringDecryptor.decrypt("")) : null,
                    BrowserUtils.getKeyguardManager(viewContext));
        }
        if (onScreen) {
            AdSizeParcel targetSize;
            AdSizeParcel adSizeParcel = this.settings.adSize;
            // A size is derived from the secondary task only when a response exists, it has a
            // secondary task and flexWidth is set; if any of these fails, the current settings
            // size is reused, e.g. flexWidth false keeps settings.adSize unchanged.
            if (!(this.adResponse == null || this.adResponse.getSecondaryTask() == null || !this.settings.flexWidth)) {
                targetSize = Preconditions.adSizeFor(this.context, Collections.singletonList(this.adResponse.getSecondaryTask()));
            } else {
                targetSize = adSizeParcel;
            }
            updateSettingsSize(targetSize);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Both paths return here, so the delay below applies only when off screen.
                loadAdRequest(this.settings.request);
                return;
            } catch (RemoteException e) {
                Logger3.warn(StringDecryptor.decrypt(""));
                return;
            }
        }
        FlagSettings flagSettings = this.parentLoader.clock;
        int seconds;
        synchronized (flagSettings) {
            // The cached seconds are read under the clock's lock and then handed to the assets
            // object.
            seconds = flagSettings.cachedValue;
        }
        this.parentLoader.assets.requestDelaySeconds(seconds);
    }

    @Override
    public void setLabel(String str) {
    }

    @Override
    public synchronized AdSizeParcel getConfig() {
        // With a response, the size comes from its primary task, unlike run, which uses the
        // secondary task.
        ParcelUtils.checkState(StringDecryptor.decrypt(""));
        if (this.adResponse != null) {
            return Preconditions.adSizeFor(this.context, Collections.singletonList(this.adResponse.getPrimaryTask()));
        }
        return this.settings.adSize;
    }

    @Override
    @Nullable
    public synchronized RemoteResponseInfo getSession() {
        // Needs both the flag and a response; the returned store may itself be null.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.responseInfoEnabled)).booleanValue() && this.adResponse != null) {
            return this.adResponse.store;
        }
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public IObjectWrapper getToken() {
        if (canShowAdInView()) {
            ParcelUtils.checkState(StringDecryptor.decrypt(""));
        }
        // The loader's container view goes back to the caller wrapped as an IObjectWrapper.
        return ObjectWrapper.wrap(this.parentLoader.container);
    }

    @Override
    @Nullable
    public synchronized String getKey() {
        // Returns the same value as getVersion: the store's adUnit, or null when there is no
        // response or no store.
        if (!(this.adResponse == null || this.adResponse.store == null)) {
            return this.adResponse.store.adUnit;
        }
        return null;
    }

    @Override
    public synchronized void clearCache() {
        // checkState is skipped only when destroyFlag is on, destroyCheckEnabled is on and
        // minorVersion is at least lifecycleMinVersion; e.g. flags on, minimum 7, minorVersion 5
        // runs it. pause and resume follow the same pattern with their own flags.
        if (((Boolean) Flags3.destroyFlag.getValue()).booleanValue()) {
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.destroyCheckEnabled)).booleanValue()) {
                if (this.adConfig.minorVersion < ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.lifecycleMinVersion)).intValue()) {
                    ParcelUtils.checkState(StringDecryptor.decrypt(""));
                }
            } else {
                ParcelUtils.checkState(StringDecryptor.decrypt(""));
            }
        } else {
            ParcelUtils.checkState(StringDecryptor.decrypt(""));
        }
        if (this.adResponse != null) {
            this.adResponse.reset();
        }
    }

    @Override
    public void setFilter(IntHolder intHolder) {
    }

    @Override
    @Nullable
    public synchronized String getVersion() {
        if (!(this.adResponse == null || this.adResponse.store == null)) {
            return this.adResponse.store.adUnit;
        }
        return null;
    }

    @Override
    public synchronized void pause() {
        if (((Boolean) Flags3.pauseFlag.getValue()).booleanValue()) {
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.pauseCheckEnabled)).booleanValue()) {
                if (this.adConfig.minorVersion < ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.lifecycleMinVersion)).intValue()) {
                    ParcelUtils.checkState(StringDecryptor.decrypt(""));
                }
            } else {
                ParcelUtils.checkState(StringDecryptor.decrypt(""));
            }
        } else {
            ParcelUtils.checkState(StringDecryptor.decrypt(""));
        }
        if (this.adResponse != null) {
            // pause passes null to addLifecycleListener, while resume passes null to
            // addStateListener.
            this.adResponse.cache.addLifecycleListener(null);
        }
    }

    @Override
    public synchronized void resume() {
        if (((Boolean) Flags3.resumeFlag.getValue()).booleanValue()) {
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.resumeCheckEnabled)).booleanValue()) {
                if (this.adConfig.minorVersion < ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.lifecycleMinVersion)).intValue()) {
                    ParcelUtils.checkState(StringDecryptor.decrypt(""));
                }
            } else {
                ParcelUtils.checkState(StringDecryptor.decrypt(""));
            }
        } else {
            ParcelUtils.checkState(StringDecryptor.decrypt(""));
        }
        if (this.adResponse != null) {
            this.adResponse.cache.addStateListener(null);
        }
    }

    @Override
    public void bindService(AdRequestParcel adRequestParcel, ResultCallback resultCallback) {
    }

    @Override
    public void setPolicy(AdStateListener adStateListener) {
        if (canShowAdInView()) {
            ParcelUtils.checkState(StringDecryptor.decrypt(""));
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A listener that reports not ready makes clickTracker apply its default entry; a
            // RemoteException from isReady is logged and the listener is still stored below.
            if (!adStateListener.isReady()) {
                this.clickTracker.applyDefaultEntry();
            }
        } catch (RemoteException e) {
            Logger3.debugWithThrowable(StringDecryptor.decrypt(""), e);
        }
        this.adLoadState.dataRef.set(adStateListener);
    }

    @Override
    public void release() {
    }

    @Override
    public void addListener(RemoteService remoteService) {
    }

    @Override
    public void setDelegate(ICallback iCallback) {
        if (canShowAdInView()) {
            ParcelUtils.checkState(StringDecryptor.decrypt(""));
        }
        ObservableController observableController = this.parentLoader.callbacks;
        // The delegate is assigned under the ObservableController's lock.
        synchronized (observableController) {
            observableController.delegate = iCallback;
        }
    }

    @Override
    public synchronized void setPlaybackHandler(Holder2 holder2) {
        ParcelUtils.checkState(StringDecryptor.decrypt(""));
        this.parentLoader.adView = holder2;
    }

    @Override
    public void setResultListener(ResultListener resultListener) {
        if (canShowAdInView()) {
            ParcelUtils.checkState(StringDecryptor.decrypt(""));
        }
        // The listener is stored, then attached is set, then pending items are flushed, so the
        // flush runs with both already in place.
        SessionController sessionController = this.adLoadState;
        sessionController.errorRef.set(resultListener);
        sessionController.attached.set(true);
        sessionController.flushPending();
    }

    @Override
    public void connect(ServiceCallbacks serviceCallbacks, String str) {
    }

    @Override
    public void setToken(IObjectWrapper adContext) {
    }

    @Override
    public void setTag(String str) {
    }

    @Override
    public void attachView(ResultListener4 resultListener4) {
    }

    @Override
    public void setCallbackHandler(Callback callback) {
        if (canShowAdInView()) {
            ParcelUtils.checkState(StringDecryptor.decrypt(""));
        }
        this.adLoadState.pageRef.set(callback);
    }

    @Override
    public void sendRequest(IntParcel intParcel) {
    }

    @Override
    public void setMuted(boolean z) {
    }

    @Override
    public void setSource(Consumer consumer) {
    }

    @Override
    public synchronized boolean canBind(AdRequestParcel adRequestParcel) {
        updateSettingsSize(this.adSize);
        return loadAdRequest(adRequestParcel);
    }

    @Override
    public void setErrorListener(CacheCallback cacheCallback) {
        ParcelUtils.checkState(StringDecryptor.decrypt(""));
    }

    @Override
    public synchronized boolean isRunning() {
        // Readiness comes entirely from the parent loader.
        return this.parentLoader.isReady();
    }

    @Override
    public synchronized void applyConfig(AdSizeParcel adSizeParcel) {
        ParcelUtils.checkState(StringDecryptor.decrypt(""));
        // Both settings and the manager's own adSize change, so later canBind and run calls use
        // the new size; a current response is rebound to the container at that size.
        this.settings.adSize = adSizeParcel;
        this.adSize = adSizeParcel;
        if (this.adResponse != null) {
            this.adResponse.bindView(this.parentLoader.container, adSizeParcel);
        }
    }

    @Override
    public synchronized void setStateListener(FlagsParcel flagsParcel) {
        if (canShowAdInView()) {
            ParcelUtils.checkState(StringDecryptor.decrypt(""));
        }
        this.settings.flagsParcel = flagsParcel;
    }

    @Override
    public synchronized void setEnabled(boolean z) {
        if (canShowAdInView()) {
            ParcelUtils.checkState(StringDecryptor.decrypt(""));
        }
        this.settings.isDirty = z;
    }

    public synchronized boolean loadAdRequest(AdRequestParcel adRequestParcel) {
        if (canShowAdInView()) {
            ParcelUtils.checkState(StringDecryptor.decrypt(""));
        }
        // The load goes ahead when valid metadata is missing or the request carries a
        // cookieConfig; with valid metadata and no cookieConfig, it logs, reports the error
        // Preconditions builds for code 4 and returns false.
        if (!BrowserUtils.hasValidMetaData(this.context) || adRequestParcel.cookieConfig != null) {
            Preconditions.configureContext(this.context, adRequestParcel.enabled);
            // A ResultSlotListener bound to this manager goes to the loader, and onRequest's
            // result becomes this method's result.
            return this.parentLoader.onRequest(adRequestParcel, this.adUnitId, null, new ResultSlotListener(this));
        }
        Logger3.error(StringDecryptor.decrypt(""));
        if (this.adLoadState != null) {
            this.adLoadState.reportError(Preconditions.createError(4, null, null));
        }
        return false;
    }

    public synchronized void updateSettingsSize(AdSizeParcel adSizeParcel) {
        // flexWidth comes from this.adSize, not from the argument, so a size chosen from the
        // secondary task in run still carries the manager's own flag.
        this.settings.adSize = adSizeParcel;
        this.settings.flexWidth = this.adSize.flexWidth;
    }

    public boolean canShowAdInView() {
        boolean enabled = false;
        // Returns true when minorVersion is below threadCheckMinVersion or when either onFlag or
        // threadCheckEnabled is off; e.g. both flags on, minimum 10, minorVersion 12 gives false,
        // and the guarded checkState calls are skipped.
        if (((Boolean) FlagDefaults.onFlag.getValue()).booleanValue()
                && ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.threadCheckEnabled)).booleanValue()) {
            enabled = true;
        }
        return this.adConfig.minorVersion < ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.threadCheckMinVersion)).intValue()
                || !enabled;
    }

    @Override
    public synchronized void setObserver(ObserverProxy observerProxy) {
        ParcelUtils.checkState(StringDecryptor.decrypt(""));
        this.settings.observer = observerProxy;
    }

    @Override
    public Callback getCallback() {
        // The session controller supplies its current page.
        return this.adLoadState.currentPage();
    }

    @Override
    public Bundle getExtras() {
        ParcelUtils.checkState(StringDecryptor.decrypt(""));
        // A new empty Bundle is returned on each call.
        return new Bundle();
    }

    @Override
    @Nullable
    public synchronized PlaybackInterface getState() {
        ParcelUtils.checkState(StringDecryptor.decrypt(""));
        if (this.adResponse != null) {
            return this.adResponse.getAdModel();
        }
        return null;
    }

    @Override
    public synchronized String getName() {
        // Returns the constructor's ad unit id, not the adUnit from the response store that getKey
        // returns.
        return this.adUnitId;
    }

    @Override
    public synchronized void stop() {
        ParcelUtils.checkState(StringDecryptor.decrypt(""));
        if (this.adResponse != null) {
            // The response's view is destroyed, but adResponse keeps its reference, so later calls
            // still see a non-null response.
            this.adResponse.destroyView();
        }
    }

    @Override
    public void registerObserver(LoaderCallback extraParcel) {
    }
}
