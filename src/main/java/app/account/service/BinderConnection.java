/*
 * Handles a service binder delivered for a ServiceClient. checkPreconditions asks the binder for
 * its interface descriptor. Only when that matches the client's expected descriptor does it build
 * the service interface, advance the client's state and notify the connection callbacks; a
 * mismatch or a remote failure is logged and reported as false. deliver forwards a failed
 * ConnectionResult to the client's failure listener. The constructor, marked for a binder thread,
 * passes the client, state and bundle up to ListenerTask.
 */
package app.account.service;

import app.error.dialog.ConnectionResult;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import common.util.ParcelUtils;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class BinderConnection extends ListenerTask {
    /**
     * Holds onto the service object represented by the binder.
     */
    @Nullable
    public final IBinder binder;

    public final ServiceClient client;

    @BinderThread
    public BinderConnection(ServiceClient client, int connectionState, @Nullable IBinder binder, Bundle bundle) {
        super(client, connectionState, bundle);
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final boolean checkPreconditions() {
        String interfaceDescriptor;
        String tag;
        String readingMessage;
        try {
            ParcelUtils.checkNotNull(this.binder);
            // A RemoteException from this remote call is caught below and becomes a logged warning
            // and false, with no change to client state.
            interfaceDescriptor = this.binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            tag = StringDecryptor.decrypt("");
            readingMessage = StringDecryptor.decrypt("");
            Log.w(tag, readingMessage);
            return false;
        }
        if (this.client.getServiceDescriptor().equals(interfaceDescriptor)) {
            IInterface createServiceInterface = this.client.createServiceInterface(this.binder);
            // The interface is accepted only if the client moves from state 2 to 4, or failing
            // that from 3 to 4; a client in any other state, e.g. 1, makes this return false with
            // no callbacks.
            if (createServiceInterface == null || (!ServiceClient.setStateIfExpected(this.client, 2, 4, createServiceInterface) && !ServiceClient.setStateIfExpected(this.client, 3, 4, createServiceInterface))) {
                return false;
            }
            ServiceClient facadeClient = this.client;
            // Cleared only after the state change has succeeded; onConnected then runs with no
            // bundle if callbacks are registered.
            facadeClient.connectionResult = null;
            final ServiceClient.ConnectionCallbacks connectionCallbacks = facadeClient.connectionCallbacks;
            if (connectionCallbacks != null) {
                connectionCallbacks.onConnected(null);
            }
            return true;
        }
        String serviceDescr = this.client.getServiceDescriptor();
        // Descriptor mismatch: the expected and the received descriptor both go into the warning,
        // and the binder is rejected.
        readingMessage = UiHelper.concat("", new StringBuilder(), serviceDescr, "", interfaceDescriptor);
        tag = StringDecryptor.decrypt("");
        Log.w(tag, readingMessage);
        return false;
    }

    @Override
    public final void deliver(ConnectionResult connectionResult) {
        // With no listener registered, the failure is simply not reported.
        if (this.client.connectionFailedListener != null) {
            this.client.connectionFailedListener.onConnectionFailed(connectionResult);
        }
        Objects.requireNonNull(this.client);
        System.currentTimeMillis();
    }
}
