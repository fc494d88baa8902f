/*
 * Adapts an api.client.result.ConnectionCallbacks into a ServiceClient.ConnectionCallbacks by
 * forwarding onConnected and onConnectionSuspended unchanged, including a null bundle or any
 * reason code.
 */
package app.account.service;

import api.client.result.ConnectionCallbacks;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ConnectionCallbacksWrapper implements ServiceClient.ConnectionCallbacks {

        /**
         * Must be non-null, because each call dereferences it directly.
         */
        public final api.client.result.ConnectionCallbacks delegate;

        public ConnectionCallbacksWrapper(api.client.result.ConnectionCallbacks delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void onConnected(@Nullable Bundle bundle) {
            this.delegate.onConnected(bundle);
        }

        @Override
        public final void onConnectionSuspended(int reason) {
            this.delegate.onConnectionSuspended(reason);
        }
    }
