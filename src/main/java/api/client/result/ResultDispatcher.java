/*
 * Receives connection results for one ClientKey and routes failures back to the matching
 * ClientConnectionManager. onResult does no work inline; it posts an ExceptionLogTask carrying
 * this dispatcher and the result to the manager's handler. deliverResult looks the connection up
 * in manager.clientsByKey and, if one is found, disconnects its client with a message and then
 * reports the failure to it.
 */
package api.client.result;

import common.util.ParcelUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.account.service.AccountAccessor;

import app.account.service.ServiceClient;

import api.client.scope.Api;

import app.error.dialog.ConnectionResult;

import app.listeners.StringDecryptor;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ResultDispatcher implements ServiceClient.ResultCallback, WorkerCallback {

        public final Api.Client logger;
        public final ClientKey<?> clientKey;

        @Nullable
        public Set<Scope> scopes = null;

        @Nullable
        public AccountAccessor clientHolder = null;

        public boolean finished = false;
        public final ApiClientManager manager;

        public ResultDispatcher(ApiClientManager manager, Api.Client logger, ClientKey key) {
            super();
            this.manager = manager;
            this.logger = logger;
            this.clientKey = key;
        }

        @WorkerThread
        public final void deliverResult(ConnectionResult connectionResult) {
            // A key with no entry in clientsByKey makes this method a no-op, so a result for a
            // removed connection is dropped.
            ClientConnectionManager clientConnectionManager = manager.clientsByKey.get(clientKey);
            if (clientConnectionManager != null) {
                // Must be running on the connection host's handler thread; this check comes before
                // the client is touched.
                ParcelUtils.checkHandlerThread(clientConnectionManager.host.handler);
                // This local shadows the logger field: it is the connection's own apiClient, not
                // this dispatcher's.
                Api.Client logger = clientConnectionManager.apiClient;
                String name = logger.getClass().getName();
                String signInResponse = String.valueOf(connectionResult);
                // The builder is presized to the name length plus the result text length plus 25,
                // e.g. a 30-char name and a 20-char result give 75. The client is disconnected
                // with this message before the failure callback below runs.
                logger.setTokenAndDisconnect(new StringBuilder(name.length() + 25 + signInResponse.length()).append(StringDecryptor.decrypt("")).append(name).append(StringDecryptor.decrypt("")).append(signInResponse).toString());
                clientConnectionManager.onConnectionFailed(connectionResult, null);
            }
        }

        @Override
        public final void onResult(@NonNull ConnectionResult connectionResult) {
            // Hand-off only: the result is posted to the manager's handler rather than handled on
            // the calling thread.
            manager.handler.post(new ExceptionLogTask(this, connectionResult));
        }
    }
