/*
 * Keeps the state for requesting an ad signal on behalf of a web view and for reporting failures
 * back to that view. loadAd initializes on first use, may store the session's signal for later,
 * and posts an AdLoadTask to the dispatcher's executor handler. buildSignals later turns the
 * stored signal or cached token into a ResolvedKey. initialize must succeed before loadAd posts
 * any work. Errors are logged and, when a view is attached, sent as events through postEvent,
 * which runs an EventDispatchTask on the immediate executor.
 */
package ads.overlay;

import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.DebugLog;
import app.core.internal.AdLoadTask;
import app.core.internal.AppExecutors;
import app.core.internal.BrowserWebView;
import app.core.internal.ResolvedKeyBase;
import app.core.internal.Dispatcher;
import app.core.internal.ErrorReporter4;
import app.core.internal.Flags3;
import app.core.internal.ResolvedKey;
import app.core.internal.SdkInitializer;
import app.core.internal.ServiceSessionInfo;
import app.core.internal.ErrorInfoValue;
import app.core.internal.SignalExecutor;
import app.core.internal.SignalRequestImpl;
import app.core.internal.SignalRunnable;
import app.core.internal.SignatureVerifier;
import app.core.internal.ValueWrapper;
import app.listeners.StringDecryptor;
import tasks.core.TaskCompletionSource;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

public final class AdLoader {
    @Nullable
    public BrowserWebView adView = null;
    public boolean initialized = false;
    @Nullable
    public String cachedToken = null;
    @Nullable
    public ValueWrapper signalGenerator = null;
    @Nullable
    public String pendingSignal = null;
    public ResultHandler signalCallback;

    public final void loadAd(@Nullable BrowserWebView browserWebView, @Nullable ServiceSessionInfo sessionInfo) {
        // The view is stored before initialization so that reportError, which posts events only
        // when adView is non-null, can send an init failure to this view. browserWebView must be
        // non-null while uninitialized, since its context is read.
        this.adView = browserWebView;
        if (!this.initialized && !initialize(browserWebView.getContext())) {
            reportError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return;
        }
        // When the flag is on, the session's signal is kept for buildSignals. sessionInfo must be
        // a SignalRequestImpl because it is cast here and below.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.signalFlag)) {
            this.pendingSignal = ((SignalRequestImpl) sessionInfo).signal;
        }
        // Created once and reused by every later load.
        if (this.signalCallback == null) {
            this.signalCallback = new ResultHandler(this);
        }
        ValueWrapper session = this.signalGenerator;
        if (session != null) {
            ResultHandler callback = this.signalCallback;
            Dispatcher dispatcher = session.source;
            // With no client the request is only logged and signalCallback is never called.
            if (dispatcher.client == null) {
                String message = StringDecryptor.decrypt("");
                Dispatcher.handler.info(StringDecryptor.decrypt(""), new Object[]{message});
            } else if (((SignalRequestImpl) sessionInfo).signal == null) {
                Dispatcher.handler.info(StringDecryptor.decrypt(""), new Object[0]);
                // A missing signal is reported to the callback as an ErrorInfoValue with code 8160
                // instead of posting a load.
                callback.handleResult(new ErrorInfoValue(8160, null));
            } else {
                TaskCompletionSource completionSource = new TaskCompletionSource<>();
                SignalExecutor executor = dispatcher.client;
                AdLoadTask loadTask = new AdLoadTask(dispatcher, completionSource, sessionInfo, callback, completionSource);
                SignalRunnable runnable = new SignalRunnable(executor, completionSource, completionSource, loadTask);
                // The load task does not run inline; it runs when the executor's handler processes
                // the posted runnable.
                executor.getHandler().post(runnable);
            }
        }
    }

    /**
     * Picks one source in order: a non-empty pendingSignal when the flag is on, otherwise
     * cachedToken, otherwise nothing with an error reported. For example, with the flag off and
     * cachedToken "abc", the result is ResolvedKey("abc", null).
     */
    public final ResolvedKeyBase buildSignals() {
        String signal;
        String token;
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.signalFlag) && !TextUtils.isEmpty(this.pendingSignal)) {
            token = null;
            signal = this.pendingSignal;
        } else {
            String str = this.cachedToken;
            if (str != null) {
                signal = null;
                token = str;
            } else {
                token = null;
                signal = null;
                reportError(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
        }
        return new ResolvedKey(token, signal);
    }

    /**
     * Synchronized, so calls run one at a time and cannot race on signalGenerator and initialized.
     * A failed signature check returns false and leaves both fields unchanged.
     */
    public final synchronized boolean initialize(Context context) {
        boolean ready;
        if (!SignatureVerifier.isSignatureValid(context)) {
            ready = false;
        } else {
            try {
                // Prefers the application context so the Dispatcher does not hold the caller's
                // context, and falls back to the given one when it is null.
                Context applicationContext = context.getApplicationContext();
                this.signalGenerator = new ValueWrapper(new Dispatcher(applicationContext != null ? applicationContext : context));
            } catch (NullPointerException e) {
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
                String message = StringDecryptor.decrypt("");
                SdkInitializer sdk = AppContainer.INSTANCE.sdk;
                ErrorReporter4.forContext(sdk.appContext, sdk.config).report(e, message);
            }
            // If the constructor threw, signalGenerator keeps its previous value, which is null on
            // a first call, so initialize reports not ready.
            if (this.signalGenerator == null) {
                this.initialized = false;
                ready = false;
            } else {
                if (this.signalCallback == null) {
                    this.signalCallback = new ResultHandler(this);
                }
                this.initialized = true;
                ready = true;
            }
        }
        return ready;
    }

    @VisibleForTesting
    public final void sendEvent(String str) {
        // Posts with an empty parameter map.
        postEvent(str, new HashMap<>());
    }

    @VisibleForTesting
    public final void postEvent(String str, Map map) {
        AppExecutors.immediateExecutor.execute(new EventDispatchTask(this, str, map));
    }

    /**
     * The first message is always logged, but the two-entry event is posted only while a view is
     * attached.
     */
    @VisibleForTesting
    public final void reportError(String str, String str2) {
        DebugLog.logVerbose(str);
        if (this.adView != null) {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put(StringDecryptor.decrypt(""), str);
            hashMap.put(StringDecryptor.decrypt(""), str2);
            postEvent(StringDecryptor.decrypt(""), hashMap);
        }
    }
}
