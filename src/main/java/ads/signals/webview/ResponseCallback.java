/*
 * Turns the outcome of one token request into a call on a MessageSink, either deliver or fail, and
 * logs a tracking event that usually carries the time elapsed since startTime. A ResponseBuilder2
 * records the error or method and whether the result may be cached. When the sync feature flag is
 * on and createSignalBatch returns a scheduler, the builder is added to that scheduler and
 * flushed. On success the callback also sets host.warmupStarted and may fill the delivered extras
 * bundle from host state before delivering.
 */
package ads.signals.webview;

import app.core.internal.MessageSink;
import app.core.internal.ResultCallback9;
import app.core.internal.BatchScheduler;
import app.core.internal.TokenRequest;
import app.core.internal.FeatureFlags;
import app.core.internal.Logger3;
import app.core.internal.ErrorReporter4;
import app.core.internal.SdkInitializer;
import app.core.internal.ResponseBuilder2;
import app.core.internal.Flags3;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;

import com.google.common.util.concurrent.ListenableFuture;


import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallback implements ResultCallback9 {
    public final ListenableFuture future;
    public final AdSignalManager host;
    public final TokenRequest request;
    public final ResponseBuilder2 response;
    public final MessageSink sink;
    /**
     * Wall-clock milliseconds at the start of the request. Both callbacks subtract it from
     * timeSource.wallTimeMillis(): a start of 1000 and a now of 1250 log "250".
     */
    public final long startTime;

    public ResponseCallback(AdSignalManager adSignalManager, ListenableFuture listenableFuture, TokenRequest tokenRequest, MessageSink messageSink, ResponseBuilder2 responseBuilder, long j) {
        this.future = listenableFuture;
        this.request = tokenRequest;
        this.sink = messageSink;
        this.response = responseBuilder;
        this.startTime = j;
        this.host = adSignalManager;
    }

    @Override
    public final void onFailure(Throwable rawException) {
        long elapsedTimeMillis = AppContainer.INSTANCE.timeSource.wallTimeMillis() - this.startTime;
        String str = StringDecryptor.decrypt("");
        String message = rawException.getMessage();
        SdkInitializer sdkInitializer = AppContainer.INSTANCE.initializer;
        ErrorReporter4.create(sdkInitializer.appContext, sdkInitializer.config).report(rawException, str);
        AdSignalManager adSignalManager = this.host;
        ParcelUtils.logEvent(adSignalManager.signalsTracker, adSignalManager.signalSession, StringDecryptor.decrypt(""), new Pair[]{new Pair(StringDecryptor.decrypt(""), message), new Pair(StringDecryptor.decrypt(""), String.valueOf(elapsedTimeMillis))});
        // createSignalBatch may return null, so batching needs both the flag and a non-null
        // scheduler.
        BatchScheduler batchScheduler = AdSignalManager.createSignalBatch(this.future, this.request);
        if (((Boolean) FeatureFlags.syncFlag.get()).booleanValue() && batchScheduler != null) {
            this.response.setError(rawException);
            this.response.setCacheable(false);
            batchScheduler.add(this.response);
            batchScheduler.flush();
        }
        try {
            String faultingError = message;
            // The message is prefixed unless it equals a fixed string. A null getMessage() never
            // matches, so it is concatenated as the text "null".
            if (!StringDecryptor.decrypt("").equals(faultingError)) {
                faultingError = StringDecryptor.decrypt("") + faultingError;
            }

            this.sink.fail(faultingError);
        } catch (RemoteException caught) {
            // A RemoteException from the sink is only logged, so the failure callback itself never
            // throws it.
            Logger3.errorWithThrowable("", caught);
        }
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        JsonPayloadReader jsonPayloadReader = (JsonPayloadReader) result;
        BatchScheduler batchScheduler = AdSignalManager.createSignalBatch(this.future, this.request);
        // Set before any branching, so ErrorReportCallback stops retrying even if delivery below
        // fails.
        this.host.warmupStarted.set(true);
        // With asyncEnabled off, the sink is failed and the response is marked non-cacheable with
        // a fixed method. The payload is never parsed.
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.asyncEnabled)).booleanValue()) {
            try {
                this.sink.fail(StringDecryptor.decrypt(""));
            } catch (RemoteException e) {
                Logger3.error(StringDecryptor.decrypt("").concat(e.toString()));
            }
            if (!((Boolean) FeatureFlags.syncFlag.get()).booleanValue() || batchScheduler == null) {
                return;
            }
            this.response.setMethod(StringDecryptor.decrypt(""));
            this.response.setCacheable(false);
            // This branch sits outside the try/finally below, so it adds and flushes the response
            // itself.
            batchScheduler.add(this.response);
            batchScheduler.flush();
            return;
        }
        long elapsedTimeMillis = AppContainer.INSTANCE.timeSource.wallTimeMillis() - this.startTime;
        try {
            // A null payload still counts as success: the sink gets all nulls, the response is
            // cacheable, and the finally block batches it.
            if (jsonPayloadReader == null) {
                this.sink.deliver(null, null, null);
                AdSignalManager adSignalManager = this.host;
                ParcelUtils.logEvent(adSignalManager.signalsTracker, adSignalManager.signalSession, StringDecryptor.decrypt(""), new Pair[]{new Pair(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))});
                this.response.setCacheable(true);
                return;
            }
            JSONObject json;
            try {
                // A parse failure fails the sink, marks the response non-cacheable with the
                // exception, and reports it before returning through finally.
                json = new JSONObject(jsonPayloadReader.message);
            } catch (JSONException e) {
                Logger3.warn(StringDecryptor.decrypt(""));
                this.sink.fail(StringDecryptor.decrypt("") + e.toString());
                AdSignalManager adSignalManager = this.host;
                ParcelUtils.logEvent(adSignalManager.signalsTracker, adSignalManager.signalSession, StringDecryptor.decrypt(""), new Pair[]{new Pair(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))});
                this.response.setError(e);
                this.response.setCacheable(false);
                SdkInitializer sdkInitializer = AppContainer.INSTANCE.initializer;
                ErrorReporter4.create(sdkInitializer.appContext, sdkInitializer.config).report(e, StringDecryptor.decrypt(""));
                return;
            }
            // The empty default makes a missing key take the same failure path as an empty value.
            String signal = json.optString(StringDecryptor.decrypt(""), "");
            if (TextUtils.isEmpty(signal)) {
                Logger3.warn(StringDecryptor.decrypt(""));
                this.sink.fail(StringDecryptor.decrypt(""));
                AdSignalManager adSignalManager = this.host;
                ParcelUtils.logEvent(adSignalManager.signalsTracker, adSignalManager.signalSession, StringDecryptor.decrypt(""), new Pair[]{new Pair(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))});
                this.response.setMethod(StringDecryptor.decrypt(""));
                this.response.setCacheable(false);
            } else {
                // The signal is dispatched to the host before the sink receives the payload.
                AdSignalManager.dispatchSignal(this.host, signal, jsonPayloadReader.message, this.host.signalSession);
                Bundle bundle = jsonPayloadReader.extras;
                // The -1 default marks the key as absent, so an existing count such as 5 is kept.
                // A stored -1 is overwritten.
                if (this.host.preloadEnabled && bundle != null && bundle.getInt(this.host.clickServerUrl, -1) == -1) {
                    bundle.putInt(this.host.clickServerUrl, this.host.injectionCount.get());
                }
                if (this.host.clickTrackingEnabled && bundle != null && TextUtils.isEmpty(bundle.getString(this.host.signalsServerUrl))) {
                    // The user agent is looked up once and cached in pendingUrl for later
                    // responses.
                    if (TextUtils.isEmpty(this.host.pendingUrl)) {
                        this.host.pendingUrl = AppContainer.INSTANCE.browserUtils.getUserAgent(this.host.context, this.host.serviceBridge.versionName);
                    }
                    bundle.putString(this.host.signalsServerUrl, this.host.pendingUrl);
                }
                this.sink.deliver(jsonPayloadReader.type, jsonPayloadReader.message, bundle);
                String verified = StringDecryptor.decrypt("");
                // verified keeps its default unless verifyFlag is on and the nested boolean can be
                // read. A JSON error there is only logged.
                if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.verifyFlag)).booleanValue()) {
                    try {
                        verified = StringDecryptor.decrypt(json.getJSONObject(StringDecryptor.decrypt("")).getBoolean(StringDecryptor.decrypt("")) ? "" : "");
                    } catch (JSONException e) {
                        Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
                    }
                }
                ParcelUtils.logEvent(this.host.signalsTracker, this.host.signalSession, StringDecryptor.decrypt(""), new Pair[]{new Pair(StringDecryptor.decrypt(""), String.valueOf(elapsedTimeMillis)), new Pair(StringDecryptor.decrypt(""), verified)});
                this.response.setCacheable(true);
            }
        } catch (RemoteException e) {
            // A RemoteException from deliver or fail leaves the response non-cacheable with the
            // error and reports it. The finally block still batches it.
            this.response.setError(e);
            this.response.setCacheable(false);
            Logger3.errorWithThrowable("", e);
            SdkInitializer sdkInitializer = AppContainer.INSTANCE.initializer;
            ErrorReporter4.create(sdkInitializer.appContext, sdkInitializer.config).report(e, StringDecryptor.decrypt(""));
        } finally {
            // the response is handed to the batch scheduler on every path
            if (((Boolean) FeatureFlags.syncFlag.get()).booleanValue() && batchScheduler != null) {
                batchScheduler.add(this.response);
                batchScheduler.flush();
            }
        }
    }

}
