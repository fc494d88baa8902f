package app.account.service;

import OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result.ConnectionCallbacks;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ConnectionCallbacksWrapper implements ServiceClient.ConnectionCallbacks {

        public final OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result.ConnectionCallbacks delegate;

        public ConnectionCallbacksWrapper(OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result.ConnectionCallbacks delegate) {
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
