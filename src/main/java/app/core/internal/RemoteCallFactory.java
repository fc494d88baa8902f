/*
 * Produces session results for an ad request through remote calls. createKey returns an empty
 * result at once when gating applies, and otherwise runs ResultTask2 on the listening executor.
 * callWithTimeout handles one adapter job, collectResults calls it once per session option entry,
 * and dispatchCall forwards a showAd call carrying the first collected bundle.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public final class RemoteCallFactory implements KeyFactory3 {
    public final AdapterManager logger;
    public final ListeningExecutor client;
    public final ScheduledExecutorService executor;
    public final String name;
    public final ConfigCache source;
    public final Context context;
    public final SessionRequest config;
    public final NamedRegistry repository;
    public final EventCounterStore telemetry;

    @Override
    public final int getVersion() {
        return 32;
    }

    public RemoteCallFactory(ListeningExecutor listeningExecutor, ScheduledExecutorService scheduledExecutorService, String str, ConfigCache configCache, Context context, SessionRequest sessionRequest, NamedRegistry namedRegistry, AdapterManager adapterManager, EventCounterStore eventCounterStore) {
        this.client = listeningExecutor;
        this.executor = scheduledExecutorService;
        this.name = str;
        this.source = configCache;
        this.context = context;
        this.config = sessionRequest;
        this.repository = namedRegistry;
        this.logger = adapterManager;
        this.telemetry = eventCounterStore;
    }

    @Override
    public final ListenableFuture createKey() {
        SessionRequest sessionRequest = this.config;
        // Gating applies only to an enabled request. The request is serialized to bytes, turned
        // into text, and looked for in the allowed-keys flag split on a decrypted separator.
        if (sessionRequest.enabled) {
            String requestText = shared.util.ParcelUtils.toText(shared.util.ParcelUtils.toBytes(sessionRequest.request));
            if (!Arrays.asList(((String) ParcelHolder.instance.parcelHelpers.get(Flags3.allowedKeysFlag)).split(StringDecryptor.decrypt("Xw=="))).contains(requestText)) {
                // When the request is not listed, the future completes at once with empty JSON
                // array text and an empty Bundle, and no remote call is made.
                return PrimitiveFactoryHolder.immediateFuture(new BundleEntryWriter(new JSONArray().toString(), new Bundle()));
            }
        }
        return PrimitiveFactoryHolder.submit(new ResultTask2(this), this.client);
    }

    public final StateHolder callWithTimeout(String job, List request, Bundle extras, boolean status, boolean options) {
        StateHolder wrap = StateHolder.wrap(PrimitiveFactoryHolder.submit(new SessionRequestTask(this, job, request, extras, status, options), this.client));
        // When the no-timeout flag is false, the task is bounded by timeoutMsFlag milliseconds on
        // the scheduled executor; a flag value of 500 gives it 500 ms. Any Throwable, including a
        // timeout, is then handled by an ErrorLogHandler for this job on the client executor.
        return (StateHolder) PrimitiveFactoryHolder.catching(!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.noTimeoutFlag)) ? (StateHolder) PrimitiveFactoryHolder.withTimeout(wrap, (Long) ParcelHolder.instance.parcelHelpers.get(Flags3.timeoutMsFlag), TimeUnit.MILLISECONDS, this.executor) : wrap, Throwable.class, new ErrorLogHandler(job), this.client);
    }

    public final void dispatchCall(IAdService adService, Bundle bundle, @NonNull List results, TimedJsonEvent timedJsonEvent) {
        // results must be non-empty, since only its first element is sent, as a Bundle. The
        // context travels wrapped in an InstanceWrapper.
        adService.showAd(new remote.InstanceWrapper<>(this.context), this.name, bundle, (Bundle) results.get(0), this.config.adType, timedJsonEvent);
    }

    public final void collectResults(List jobs, Map options) {
        for (Map.Entry entry : (Set<Map.Entry>) options.entrySet()) {
            SessionOptions value = (SessionOptions) entry.getValue();
            String str = value.tag;
            Bundle bundle = this.config.request.extras;
            // Each entry adds one future to jobs. Its sub-bundle is looked up in the request
            // extras by the option's tag, or null when the request has no extras.
            jobs.add(callWithTimeout(str, Collections.singletonList(value.extras), bundle != null ? bundle.getBundle(str) : null, value.enabled, value.verbose));
        }
    }
}
