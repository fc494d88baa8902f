/*
 * Hosts an ad WebView behind the ManagerStub interface and supports only a small part of that
 * interface. The constructor creates the view with JavaScript on and zero height, starts
 * BridgeCreator on the shared cached executor, and attaches AdWebViewClient and TouchListener,
 * both of which call back into this object. canBind copies request extras into the AppInfo
 * settings and starts UrlLoadTask. The client then resizes the view through setHeight and reports
 * events to the listener set by setCallbackHandler. clearCache tears everything down and leaves
 * webView null, and most other interface methods throw IllegalStateException or return fixed
 * values.
 */
package ads.webview.client;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.AdStateListener;
import ads.banner.internal.Callback;
import ads.banner.internal.CacheCallback;
import ads.banner.internal.FlagsParcel;
import ads.banner.internal.ICallback;
import ads.banner.internal.IntHolder;
import ads.banner.internal.IntParcel;
import ads.banner.internal.LoaderCallback;
import ads.banner.internal.ManagerStub;
import ads.banner.internal.ObserverProxy;
import ads.banner.internal.PlaybackInterface;
import ads.banner.internal.RemoteResponseInfo;
import ads.banner.internal.ResultCallback;
import ads.banner.internal.ResultListener;
import app.core.internal.AppExecutors;
import app.core.internal.ClickUrlRewriter;
import ads.sdk.mobile.core.common.util.Consumer;
import app.core.internal.Holder2;
import ads.sdk.mobile.core.common.util.RemoteService;
import app.core.internal.ResultListener4;
import app.core.internal.Flags3;
import app.core.internal.ServiceCallbacks;
import app.core.internal.VersionParcelable;

import common.util.ParcelUtils;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.concurrent.Future;

public final class AdWebView extends ManagerStub {
    /**
     * Result of BridgeCreator running on AppExecutors.cachedExecutor; clearCache cancels it with
     * interruption.
     */
    public final Future initFuture;
    /**
     * Set only by canBind, so it stays null until then; clearCache checks for that before
     * cancelling.
     */
    public AsyncTask loadTask;
    @Nullable
    public Callback listener;
    @Nullable
    public ClickUrlRewriter clickHandler;
    @Nullable
    public WebView webView;
    public final Context context;
    public final VersionParcelable requestInfo;
    public final AdSizeParcel adSizeInfo;
    /**
     * Filled by canBind from the request; getUrlPrefix reads its cachedPackage.
     */
    public final AppInfo settings;

    /**
     * Height starts at 0, so nothing shows until AdWebViewClient picks a height. The background
     * task is submitted before settings and the listeners below are assigned, so it may begin
     * running before they are set.
     */
    public AdWebView(Context context, AdSizeParcel adSizeParcel, String adUnitId, VersionParcelable versionInfoParcel) {
        this.context = context;
        this.requestInfo = versionInfoParcel;
        this.adSizeInfo = adSizeParcel;
        this.webView = new WebView(context);
        this.initFuture = AppExecutors.cachedExecutor.submit(new BridgeCreator(this));
        this.settings = new AppInfo(context, adUnitId);
        setHeight(0);
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new AdWebViewClient(this));
        this.webView.setOnTouchListener(new TouchListener(this));
    }

    /**
     * Fixed answers: this host never reports itself running or ready.
     */
    @Override
    public final boolean isRunning() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setEnabled(boolean paused) {
    }

    @Override
    public final void stop() {
        // Performs only the main-thread check; nothing is stopped.
        ParcelUtils.ensureMainThread(StringDecryptor.decrypt(""));
    }

    @Override
    public final void registerObserver(LoaderCallback observer) {
    }

    @Override
    public final void setPolicy(AdStateListener policyProvider) {
    }

    @Override
    public final void setToken(IObjectWrapper token) {
    }

    @Override
    public final IObjectWrapper getToken() {
        // Hands the WebView itself to the caller, wrapped in an ObjectWrapper; after clearCache
        // the wrapped value is the null field.
        ParcelUtils.ensureMainThread(StringDecryptor.decrypt(""));
        return ObjectWrapper.wrap(webView);
    }

    @Override
    public final void clearCache() {
        // Cancels the load task and the bridge future with interruption before destroying the
        // view, so neither keeps working against a destroyed WebView; nulling the field afterwards
        // turns setHeight into a no-op.
        ParcelUtils.ensureMainThread(StringDecryptor.decrypt(""));
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        initFuture.cancel(true);
        webView.destroy();
        webView = null;
    }

    @Override
    public final boolean canBind(AdRequestParcel request) {
        // Collects request settings into AppInfo, then starts UrlLoadTask and returns true in
        // every case; the guard receives the current webView, which clearCache nulls.
        ParcelUtils.ensureWebView(webView, StringDecryptor.decrypt(""));
        VersionParcelable versionInfoParcel = requestInfo;
        AppInfo info = settings;
        // cachedVersion comes from the request's ad size token whether or not any extras are
        // present.
        info.cachedVersion = request.adSize.token;
        Bundle networkExtras = request.networkExtras;
        // Only the extras bundle stored under the AdMobAdapter class name is read; with no network
        // extras, or no such entry, the key loop and both additions below are skipped.
        Bundle bundle = (networkExtras != null) ? networkExtras.getBundle(AdMobAdapter.class.getName()) : null;
        if (bundle != null) {
            String appIdKey = (String) Flags3.retryPolicy.get();
            for (String key : bundle.keySet()) {
                // A key equal to the configured flag value sets cachedPackage, which getUrlPrefix
                // then uses in place of its fallback.
                if (appIdKey.equals(key)) {
                    info.cachedPackage = bundle.getString(key);
                } else if (key.startsWith(StringDecryptor.decrypt(""))) {
                    // Prefixed keys are stored under the key minus its first four characters, so a
                    // seven-character key keeps its last three; all other keys are ignored.
                    info.values.put(key.substring(4), bundle.getString(key));
                }
            }
            // The version name from requestInfo is added whenever the extras bundle is present.
            info.values.put(StringDecryptor.decrypt(""), versionInfoParcel.versionName);
            // When this flag is on, each entry of the bundle read for the app context is copied
            // into values in its toString form.
            if ((Boolean) Flags3.defaultPolicy.get()) {
                Bundle adRequestData = ParcelUtils.readBundle(info.appContext, (String) Flags3.cachedPolicy.get());
                for (String key2 : adRequestData.keySet()) {
                    info.values.put(key2, adRequestData.get(key2).toString());
                }
            }
        }
        // The task starts only after settings is filled, so it sees the values gathered above; its
        // handle is kept for clearCache.
        this.loadTask = new UrlLoadTask(this).execute(new Void[0]);
        return true;
    }

    @Override
    public final void bindService(AdRequestParcel request, ResultCallback resultCallback) {
    }

    @Override
    public final void pause() {
        // Like stop, this only runs the thread check.
        ParcelUtils.ensureMainThread(StringDecryptor.decrypt(""));
    }

    @Override
    public final void resume() {
        // Unsupported here; it throws, as do most of the setters and getters below.
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final AdSizeParcel getConfig() {
        // Returns the size given at construction; applyConfig cannot change it.
        return this.adSizeInfo;
    }

    @Override
    public final void applyConfig(AdSizeParcel adSizeParcel) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void sendRequest(IntParcel adRequestCallback) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    @Nullable
    public final RemoteResponseInfo getSession() {
        // getSession, getKey, getState and getVersion answer null instead of throwing.
        return null;
    }

    @Override
    public final void addListener(RemoteService service) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void setErrorListener(CacheCallback cacheCallback) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void connect(ServiceCallbacks callback, String url) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void setSource(Consumer adSkippableConfigParcel) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void setLabel(String appEventListener) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void setResultListener(ResultListener adListener) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    /**
     * The only setter that takes effect; the stored callback is the one AdWebViewClient notifies.
     */
    @Override
    public final void setCallbackHandler(Callback callback) {
        this.listener = callback;
    }

    @Override
    public final void attachView(ResultListener4 listener) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void setStateListener(FlagsParcel callback) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void setTag(String adJavascriptCallbackParcel) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void setPlaybackHandler(Holder2 adVideoStatusListenerProvider) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void setDelegate(ICallback callback) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void setObserver(ObserverProxy iOutOfContextTester) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void setFilter(IntHolder appEventListenerParcel) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void release() {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final Callback getCallback() {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Nullable
    @Override
    public final String getKey() {
        return null;
    }

    @Nullable
    @Override
    public final PlaybackInterface getState() {
        return null;
    }

    @Override
    public final ResultListener getListener() {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final Bundle getExtras() {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Nullable
    @Override
    public final String getVersion() {
        return null;
    }

    @Override
    public final String getName() {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void setMuted(boolean z) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @VisibleForTesting
    public final String getUrlPrefix() {
        // Builds the prefix of URLs the WebView may load itself: a fixed start, then cachedPackage
        // if canBind set a non-empty one or a fallback otherwise, then the timeoutPolicy flag
        // value. AdWebViewClient recomputes it on every navigation, so values set by a later
        // canBind apply at once.
        String appId = !TextUtils.isEmpty(settings.cachedPackage) ?
                settings.cachedPackage : StringDecryptor.decrypt("");
        return StringDecryptor.decrypt("") + appId + Flags3.timeoutPolicy.get();
    }

    @VisibleForTesting
    public final void setHeight(int heightPixels) {
        // Returns quietly after clearCache. Width is -1, which is
        // ViewGroup.LayoutParams.MATCH_PARENT, so only the height varies; setHeight(0), for
        // example, gives a full-width, zero-height view.
        if (webView == null) {
            return;
        }
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, heightPixels));
    }
}
