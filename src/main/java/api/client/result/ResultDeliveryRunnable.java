/*
 * Handles a sign-in response in two layers, ParcelableConfig.settings and then the ResultParcel's
 * own ConnectionResult, and reports through the SignInClient's worker callback cast to
 * ResultDispatcher. When both layers succeed and both a service and scopes are present, they are
 * stored on the dispatcher. If the dispatcher is already finished, they are also passed to its
 * logger. Any failure is delivered as a ConnectionResult instead. Every path ends by disconnecting
 * the client callbacks as a ServiceClient.
 */
package api.client.result;

import app.listeners.StringDecryptor;

import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.Objects;
import java.util.Set;

import app.ads.parcel.ParcelableConfig;
import app.error.dialog.ConnectionResult;
import app.account.service.ServiceClient;
import app.account.service.ResultParcel;
import app.account.service.AccountAccessor;
import support.checks.ParcelUtils;

public final class ResultDeliveryRunnable implements Runnable {
    public final SignInClient callback;
    public final ParcelableConfig manager;

    public ResultDeliveryRunnable(SignInClient callback,
        ParcelableConfig manager) {
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public final void run() {
        SignInClient callback = this.callback;
        ParcelableConfig manager = this.manager;
        ConnectionResult result = manager.settings;
        if (result.isSuccess()) {
            ResultParcel resultParcel = manager.extras;
            // When the outer result succeeds, the extras parcel goes through
            // ParcelUtils.checkNotNull before it is read.
            ParcelUtils.checkNotNull(resultParcel);
            result = resultParcel.connectionResult;
            if (result.isSuccess()) {
                WorkerCallback workerCallback = this.callback.workerCallback;
                AccountAccessor service = resultParcel.getService();
                Set<Scope> set = this.callback.scopes;
                // The worker callback must be a ResultDispatcher; any other type raises
                // ClassCastException.
                ResultDispatcher resultDispatcher = (ResultDispatcher) workerCallback;
                Objects.requireNonNull(resultDispatcher);
                // The service and the scopes must both be non-null; either one missing falls
                // through to the code-4 failure.
                if (service != null && set != null) {
                    resultDispatcher.clientHolder = service;
                    resultDispatcher.scopes = set;
                    // Only a dispatcher already marked finished forwards them now. Otherwise they
                    // stay stored on the dispatcher.
                    if (resultDispatcher.finished) {
                        resultDispatcher.logger.getRemoteService(service, set);
                    }
                } else {
                    // A new Exception supplies a stack trace for the log. Then a ConnectionResult
                    // with code 4 is delivered as the failure.
                    Exception e = new Exception();
                    Log.wtf(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
                    resultDispatcher.deliverResult(new ConnectionResult(4));
                }
            } else {
                // A failing inner result is logged with its string form appended and then
                // delivered unchanged.
                String valueOf = String.valueOf(result);
                Exception e = new Exception();
                Log.wtf(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(valueOf), e);
                ((ResultDispatcher) this.callback.workerCallback).deliverResult(result);
            }
        } else {
            ((ResultDispatcher) callback.workerCallback).deliverResult(result);
        }
        ((ServiceClient) this.callback.clientCallbacks).disconnect();
    }
}
