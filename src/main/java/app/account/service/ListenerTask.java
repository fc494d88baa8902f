/*
 * A PendingRequest whose deliver turns its status code and extras into a ConnectionResult. It
 * moves the client to state 1 first, then hands the result to the subclass's
 * deliver(ConnectionResult).
 */
package app.account.service;

import app.error.dialog.ConnectionResult;

import app.listeners.StringDecryptor;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

/**
 * Pending task specialized for delivering a ConnectionResult to the client listener.
 */
public abstract class ListenerTask extends PendingRequest {
    public final int type;
    @Nullable
    public final Bundle extras;
    public final ServiceClient manager2;

    @BinderThread
    public ListenerTask(ServiceClient client, int statusCode, Bundle payload) {
        super(client, Boolean.TRUE);
        this.manager2 = client;
        this.type = statusCode;
        this.extras = payload;
    }

    public abstract void deliver(ConnectionResult result);

    public abstract boolean checkPreconditions();

    @Override
    public final void deliver(Object value) {
        ConnectionResult result;
        // For status 0, if checkPreconditions returns true, nothing is delivered and the state is
        // left alone. Otherwise the failure is code 8 with no resolution.
        if (this.type == 0) {
            if (checkPreconditions()) {
                return;
            }
            ServiceClient client = this.manager2;
            String defaultName = ServiceClient.defaultAccountName;
            client.setState(1, null);
            result = new ConnectionResult(8, null);
        } else {
            ServiceClient client = this.manager2;
            String defaultName = ServiceClient.defaultAccountName;
            client.setState(1, null);
            // A nonzero status carries an optional PendingIntent from extras as its resolution;
            // null extras give no resolution.
            PendingIntent intent = (PendingIntent) (this.extras != null ? this.extras.getParcelable(StringDecryptor.decrypt("")) : null);
            result = new ConnectionResult(this.type, intent);
        }
        deliver(result);
    }

    /**
     * Nothing to undo when ServiceHandler cancels this task.
     */
    @Override
    public final void cancel() {
    }
}
