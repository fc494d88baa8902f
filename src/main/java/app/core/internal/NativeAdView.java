/*
 * Exposes an ad adapter's view through the ManagerStub interface. The constructor wraps the
 * adapter's view in a FrameLayout sized to at least the ad dimensions, and the getters read from
 * the adapter, the session and its controller. Listener and policy setters forward to the
 * session's SessionController when one exists. Pause, stop, cache clearing and config changes log
 * and then delegate to the adapter. Most other setters are no-ops or only log, and the readiness
 * and binding queries return false.
 */
package app.core.internal;

import ads.sdk.mobile.core.common.util.Consumer;
import ads.sdk.mobile.core.common.util.RemoteService;
import app.listeners.StringDecryptor;

import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.CacheCallback;
import ads.banner.internal.Callback;
import ads.banner.internal.FlagsParcel;
import ads.banner.internal.ICallback;
import ads.banner.internal.IntHolder;
import ads.banner.internal.LoaderCallback;
import ads.banner.internal.ManagerStub;
import ads.banner.internal.ObserverProxy;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.PlaybackInterface;
import ads.banner.internal.RemoteResponseInfo;
import app.sdk.ads.core.client.base.api.RequestCallback;
import ads.banner.internal.ResultCallback;
import ads.banner.internal.ResultListener;
import app.sdk.ads.core.client.base.api.MuteListener;
import OooO.OooOO0o.OooO0O0.OooO00o.OooO0o0.Oooo0;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.ads.browser.util.BrowserUtils;
import ads.webview.client.AppContainer;
import platform.util.ParcelUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

// 以FrameLayout承载广告视图的管理器实现，多数设置操作不受支持
public final class NativeAdView extends ManagerStub {
    public final Context context;
    /**
     * Returned by getCallback; may be null.
     */
    public final Callback adRequest;
    /**
     * Supplies the controller, listener and name used by the getters and setters.
     */
    public final SessionRequest session;
    /**
     * Source of the ad view, response data and size; the constructor casts it to ViewAdapter.
     */
    public final AbstractAdView adapter;
    /**
     * Prepared in setPolicy when the given callback is not ready.
     */
    public final ConfigEditor renderer;
    /**
     * Wrapper returned by getToken and passed to bindView in applyConfig.
     */
    public final ViewGroup container;

    public NativeAdView(Context context, @Nullable Callback adRequest,
                        SessionRequest session, AbstractAdView adapter, ConfigEditor renderer) {
        this.context = context;
        this.adRequest = adRequest;
        this.session = session;
        this.adapter = adapter;
        this.renderer = renderer;

        // context and adapter must be assigned before this point because getConfig, called below,
        // reads both.
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.removeAllViews();
        // 广告视图铺满容器，最小宽高取广告尺寸
        View adViewContent = ((ViewAdapter) adapter).view;
        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        // MATCH_PARENT makes the ad view fill the frame, and the minimum sizes keep the frame at
        // least as large as the ad size.
        frameLayout.addView(adViewContent,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // getConfig runs twice here, each time logging and building a new AdSizeParcel.
        frameLayout.setMinimumHeight(getConfig().heightPixels);
        frameLayout.setMinimumWidth(getConfig().widthPixels);
        container = frameLayout;
    }

    @Override
    public final RemoteResponseInfo getSession() {
        // Returns the adapter's response data directly, which may be null.
        return adapter.responseData;
    }

    @Override
    public final Oooo0 getToken() {
        ViewGroup container = this.container;
        // The wrapped container is what this method hands to callers.
        return ObjectWrapper.wrap(container);
    }

    @Override
    @Nullable
    public final String getKey() {
        // Null when the adapter has no response data.
        AdResponseData lp = adapter.responseData;
        if (lp != null) {
            return lp.adUnit;
        }
        return null;
    }

    @Override
    @Nullable
    public final String getVersion() {
        // Reads the same adUnit field as getKey.
        AdResponseData lp = adapter.responseData;
        if (lp != null) {
            return lp.adUnit;
        }
        return null;
    }

    @Override
    public final void pause() {
        // Logs, then forwards the pause to the adapter's ad view with a null argument; stop
        // follows the same pattern.
        ParcelUtils.logUnsupported(StringDecryptor.decrypt(""));
        adapter.adView.pauseView(null);
    }

    @Override
    public final void stop() {
        ParcelUtils.logUnsupported(StringDecryptor.decrypt(""));
        adapter.adView.stopView(null);
    }

    @Override
    public final void setPolicy(ResultCallback o) {
        // The whole method is gated by the policyEnabled flag; when it is off, only an info
        // message is logged.
        PrefValue key = Flags3.policyEnabled;
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(key)) {
            final SessionController rt = session.controller;
            if (rt != null) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The renderer is prepared only for a callback that is not ready; a
                    // RemoteException from the check is logged and the callback is still stored.
                    if (!o.isReady()) {
                        renderer.prepare();
                    }
                } catch (RemoteException e) {
                    Logger3.debugWithThrowable(StringDecryptor.decrypt(""), e);
                }
                // Stored whether or not preparation happened; nothing is stored without a
                // controller.
                rt.dataRef.set(o);
            }
            return;
        }
        Logger3.info(StringDecryptor.decrypt(""));
    }

    @Override
    public final void setResultListener(ResultListener o) {
        // Stores the listener, marks the controller attached and then calls flushPending; without
        // a controller the listener is dropped.
        SessionController rt = session.controller;
        if (rt != null) {
            rt.errorRef.set(o);
            rt.attached.set(true);
            rt.flushPending();
        }
    }

    @Override
    public final ResultListener getListener() {
        // Returns the session's listener, not the one stored in the controller by
        // setResultListener.
        return session.listener;
    }

    @Override
    public final Callback getCallback() {
        return adRequest;
    }

    @Override
    public final AdSizeParcel getConfig() {
        // Each call logs and builds a new AdSizeParcel from a one-element list holding the
        // adapter's primary task.
        ParcelUtils.logUnsupported(StringDecryptor.decrypt(""));
        List singletonList = Collections.singletonList(adapter.getPrimaryTask());
        return Preconditions.buildAdSize(this.context, singletonList);
    }

    @Override
    public final Bundle getExtras() {
        // Returns a new empty Bundle on every call.
        Logger3.info(StringDecryptor.decrypt(""));
        return new Bundle();
    }

    @Override
    public final PlaybackInterface getState() {
        return adapter.getAdModel();
    }

    @Override
    public final String getName() {
        return this.session.name;
    }

    @Override
    public final void clearCache() {
        // Logs, then resets the adapter.
        ParcelUtils.logUnsupported(StringDecryptor.decrypt(""));
        adapter.reset();
    }

    @Override
    public final void resume() {
        // Calls addStateListener with null on the adapter's cache.
        adapter.cache.addStateListener(null);
    }

    /**
     * The empty overrides here and below ignore their arguments.
     */
    @Override
    public final void registerObserver(LoaderCallback o) {}

    @Override
    public final void setFilter(IntHolder oo) {}

    @Override
    public final void release() {}

    @Override
    public final void bindService(AdRequestParcel o, RequestCallback o1) {}

    @Override
    public final void addListener(RemoteService dy) {}

    /**
     * Setters of this kind only log an info message and keep nothing.
     */
    @Override
    public final void setDelegate(ICallback o) {
        Logger3.info(StringDecryptor.decrypt(""));
    }

    @Override
    public final void connect(ServiceCallbacks fy, String s) {}

    @Override
    public final void setToken(Oooo0 oooo) {}

    @Override
    public final void setTag(String s) {}

    @Override
    public final void attachView(ResultListener4 qd) {}

    @Override
    public final void setPlaybackHandler(Holder2 tj) {
        Logger3.info(StringDecryptor.decrypt(""));
    }

    @Override
    public final void setCallbackHandler(Callback o) {
        Logger3.info(StringDecryptor.decrypt(""));
    }

    @Override
    public final void setOnMuteListener(MuteListener oo) {}

    @Override
    public final void setErrorListener(CacheCallback o0o) {
        Logger3.info(StringDecryptor.decrypt(""));
    }

    @Override
    public final void applyConfig(AdSizeParcel oo) {
        // Logs, then binds the container to the given size through the adapter when the adapter is
        // non-null.
        ParcelUtils.logUnsupported(StringDecryptor.decrypt(""));
        AbstractAdView yi = adapter;
        if (yi != null) {
            yi.bindView(this.container, oo);
        }
    }

    @Override
    public final void setSource(Consumer s) {}

    @Override
    public final void setMuted(boolean z) {}

    @Override
    public final void setStateListener(FlagsParcel oo) {
        Logger3.info(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean canBind(AdRequestParcel o) {
        // Always returns false after logging, so this manager never reports that it can bind a
        // request.
        Logger3.info(StringDecryptor.decrypt(""));
        return false;
    }

    @Override
    public final void setEnabled(boolean z) {
        Logger3.info(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean isRunning() {
        return false;
    }

    @Override
    public final void setLabel(String s) {
    }

    @Override
    public final void setObserver(ObserverProxy o) {
        Logger3.info(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
