/*
 * Starts a request to a remote ad service selected by a key and returns a future that is completed
 * with a JSON payload. The service comes either straight from the factory's source or, in blocking
 * mode, from its registry after a fresh create-and-register. Flags read from ParcelHolder choose
 * that path, the timeout and the dispatch style. When no service is found, the future is completed
 * with a small JSON object that names the key. Otherwise an AdAttempt tracks the call and is
 * completed by a posted BatchTask, by dispatchCall, or at once inline, with an optional
 * TimeoutTask scheduled alongside.
 */
package app.core.internal;

import app.core.common.util.concurrent.AsyncResult;
import ads.banner.internal.ParcelHolder;
import ads.webview.client.OverlayServices;
import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionRequestTask implements Loader {
    public final RemoteCallFactory factory;
    public final String requestKey;
    public final List argList;
    public final boolean blocking;
    public final Bundle extras;
    public final boolean useCache;

    public SessionRequestTask(RemoteCallFactory remoteCallFactory, String str, List list, Bundle bundle,
                              boolean z, boolean z2) {
        this.factory = remoteCallFactory;
        this.requestKey = str;
        this.argList = list;
        this.extras = bundle;
        this.useCache = z;
        this.blocking = z2;
    }

    @Override
    public final AsyncResult load() {
        IAdService adService;
        RemoteCallFactory callFactory = this.factory;
        String requestKey = this.requestKey;
        List argList = this.argList;
        Bundle extras = this.extras;
        boolean useCache = this.useCache;
        boolean blocking = this.blocking;
        // Every branch below dereferences the factory, so it is checked up front.
        Objects.requireNonNull(callFactory);
        ListenableValueFuture pendingCallback = new ListenableValueFuture();
        // Non-blocking requests, or any request while the bypass flag is on, ask the source
        // directly; a RemoteException is logged and treated as no service.
        if (!blocking || ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.bypassAdapterRegistry)).booleanValue()) {
            try {
                adService = callFactory.source.create(requestKey);
            } catch (RemoteException e) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
                adService = null;
            }
        } else {
            // In blocking mode the result always comes from the registry lookup. After a failed
            // create, it is therefore whatever the registry already holds for the key.
            NamedRegistry registry = callFactory.registry;
            Objects.requireNonNull(registry);
            try {
                IAdService adServiceRemote = registry.factory.create(requestKey);
                registry.adapters.put(requestKey, adServiceRemote);
            } catch (RemoteException e) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
            }
            adService = callFactory.registry.find(requestKey);
        }
        if (adService == null) {
            if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.reportMissingAdapter)).booleanValue()) {
                throw null;
            }
            int count = AdAttempt.instanceCount;
            // The missing-service payload is built under the AdAttempt class lock; if building the
            // JSON throws, the future is not completed in this branch.
            synchronized (AdAttempt.class) {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put(StringDecryptor.decrypt(""), requestKey);
                    jSONObject.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.includeAdapterFlag)).booleanValue()) {
                        jSONObject.put(StringDecryptor.decrypt(""), 1);
                    }
                    // checkState is given the result of complete, so a refused completion counts
                    // as a state violation.
                    ListenableValueFuture.checkState(pendingCallback.future.complete(jSONObject));
                } catch (JSONException e) {
                }
            }
        } else {
            // AdAttempt holds the key, the service, the shared future and the elapsedRealtime
            // start time, and every completion path below resolves that same future.
            AdAttempt adAttempt = new AdAttempt(requestKey, adService, pendingCallback, OverlayServices.clock.elapsedRealtime());
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.adapterTimeoutEnabled)).booleanValue()) {
                // When timeouts are on, a TimeoutTask for this attempt is scheduled
                // adapterTimeoutMillis later, in parallel with normal dispatch.
                ScheduledExecutorService scheduledExecutorService = callFactory.scheduler;
                TimeoutTask timeoutTask = new TimeoutTask(adAttempt);
                scheduledExecutorService.schedule(timeoutTask,
                        ((Long) ParcelHolder.instance.parcelHelpers.get(Flags3.adapterTimeoutMillis)).longValue(),
                        TimeUnit.MILLISECONDS);
            }
            // With useCache, the call is either posted to the executor as a BatchTask when the
            // dispatch flag is on, or made directly through dispatchCall.
            if (useCache && ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.dispatchOnExecutor)).booleanValue()) {
                callFactory.executor.post(
                        new BatchTask(callFactory, adService, extras, argList, adAttempt, pendingCallback));
            } else {
                if (useCache) {
                    callFactory.dispatchCall(adService, extras, argList, adAttempt);
                } else {
                    // Without useCache the service is not called here. Under the attempt's lock
                    // the payload is resolved at once, with a 0 entry added when
                    // includeAdapterFlag is on, unless the attempt is already finished. The
                    // attempt is then marked finished.
                    synchronized (adAttempt) {
                        if (!adAttempt.finished) {
                            try {
                                if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.includeAdapterFlag)).booleanValue()) {
                                    adAttempt.payload.put(StringDecryptor.decrypt(""), 0);
                                }
                            } catch (JSONException e) {
                            }
                            adAttempt.sink.resolve(adAttempt.payload);
                            adAttempt.finished = true;
                        }
                    }
                }
            }
        }
        // The same future is returned on every non-throwing path, whether it is already completed
        // or will be completed later.
        return pendingCallback;
    }
}
