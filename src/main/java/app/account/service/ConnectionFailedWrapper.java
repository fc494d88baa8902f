/*
 * Adapts a ConnectionFailureCallback into a ServiceClient.OnConnectionFailedListener, passing each
 * ConnectionResult unchanged to the delegate.
 */
package app.account.service;

import api.client.result.ConnectionFailureCallback;

import app.error.dialog.ConnectionResult;

import androidx.annotation.NonNull;

public final class ConnectionFailedWrapper implements ServiceClient.OnConnectionFailedListener {

        /**
         * Must be non-null, since onConnectionFailed calls it without a check.
         */
        public final ConnectionFailureCallback delegate;

        public ConnectionFailedWrapper(ConnectionFailureCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            this.delegate.onConnectionFailed(connectionResult);
        }
    }
