/*
 * ListenerTask that forwards connection results to the owning ServiceClient's
 * connectionResultCallback, and whose precondition check itself reports SUCCESS to that callback
 * and always passes.
 */
package app.account.service;

import app.error.dialog.ConnectionResult;

import androidx.annotation.BinderThread;

import java.util.Objects;

public final class ConnectionCallback extends ListenerTask {
    public final ServiceClient owner;

    @Override
    public final void deliver(ConnectionResult paramGoogleSignInOptions) {
        Objects.requireNonNull(owner);
        owner.connectionResultCallback.onResult(paramGoogleSignInOptions);
        Objects.requireNonNull(owner);
        System.currentTimeMillis();
    }

    @BinderThread
    public ConnectionCallback(ServiceClient param, int paramResult) {
        super(param, paramResult, null);
        // The owner is kept both in the base task and here so the callbacks can reach
        // connectionResultCallback.
        this.owner = param;
    }

    @Override
    public final boolean checkPreconditions() {
        owner.connectionResultCallback.onResult(ConnectionResult.SUCCESS);

        return true;
    }
}
