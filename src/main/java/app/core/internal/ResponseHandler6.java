/*
 * Handles a message by asking the shared ad loader for a signal and posting that work to the
 * signal client's handler. If the loader is not initialized or has no signal generator, it only
 * writes a verbose log. Otherwise it picks a value: pendingSignal when the PREFER_SECOND_VALUE
 * flag is on and the value is non-empty, else cachedToken, else it reports an error and continues
 * with both values null. The pair, the loader's signal callback and a new TaskCompletionSource go
 * into a RegisterTask wrapped in a SignalRunnable. If the dispatcher has no client, it logs an
 * error and stops.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import tasks.core.TaskCompletionSource;
import ads.overlay.AdLoader;
import ads.overlay.ResultHandler;
import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;

public final class ResponseHandler6 implements Handler2 {
    public ResponseHandler6() {
    }

    @Override
    public final void handle(Object message, Map map) {
        BrowserWebView browserWebView = (BrowserWebView) message;
        AdLoader adLoader = AppContainer.INSTANCE.adLoader;
        if (adLoader.initialized && adLoader.signalGenerator != null) {
            String cachedToken = null;
            String signalString;
            // With the flag on but an empty pendingSignal, this branch is skipped and cachedToken
            // is tried next.
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.PREFER_SECOND_VALUE)).booleanValue() && !TextUtils.isEmpty(adLoader.pendingSignal)) {
                signalString = adLoader.pendingSignal;
            } else if (adLoader.cachedToken != null) {
                cachedToken = adLoader.cachedToken;
                signalString = null;
            } else {
                // Neither value is present: the error is reported, but execution goes on, so the
                // pair carries two nulls.
                adLoader.reportError(
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                signalString = null;
            }
            // At most one slot is non-null: cachedToken comes from the second branch, signalString
            // from the first.
            final NamePair str = new NamePair(cachedToken, signalString);
            ResultHandler albumFetchCallback = adLoader.signalCallback;
            ValueWrapper signalGenerator = adLoader.signalGenerator;
            Dispatcher dispatcher = signalGenerator.source;

            // Without a client there is nothing to post to, so it logs and returns before any
            // completion source is created.
            if (dispatcher.client == null) {
                String detail = StringDecryptor.decrypt("");
                Dispatcher.handler.error(
                        StringDecryptor.decrypt(""),
                        new Object[]{detail}
                );
                return;
            }

            final TaskCompletionSource completionSource = new TaskCompletionSource<>();
            SignalExecutor sdkExecutor = dispatcher.client;

            // The same TaskCompletionSource fills two parameter slots here and two in
            // SignalRunnable.
            RegisterTask networkTask = new RegisterTask(dispatcher,  completionSource, str, albumFetchCallback, completionSource);
            Objects.requireNonNull(sdkExecutor);
            SignalRunnable task = new SignalRunnable(sdkExecutor, completionSource, completionSource, networkTask);

            // Posting hands the work to the client's handler, and handle returns without waiting
            // for the result.
            sdkExecutor.getHandler().post(task);
            return;
        }
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
    }
}
