/*
 * Receives a remote service handle in a binder transaction and passes it to an adapter listener
 * bridge. handleTransaction accepts only code 1. For that code it reads a strong binder and
 * resolves it to a RemoteService5, checks that no data remains, and calls onResult. onResult wraps
 * the service through the ForwardingBridge, logs the service name, stores the wrapper as the
 * bridge's mediator and then notifies the bridge's delegate.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.mediation.listener.BannerAdEventForwarder;
import platform.checks.RuntimeChecks;

import java.util.Objects;

public final class BinderStub4 extends BinderBase implements ResultCallback8 {
    public final ForwardingBridge bridge;

    public BinderStub4(ForwardingBridge bridge) {
        super(StringDecryptor.decrypt(""));
        this.bridge = bridge;
    }

    @Override
    public final void onResult(RemoteService5 result) {
        ForwardingBridge bridge = this.bridge;
        BannerAdEventForwarder forwarder = bridge.forwarder;
        ClientHolder holder = ForwardingBridge.wrap(bridge, result);
        // The forwarder's listener must be an AdapterListenerBridge, or the cast throws. A null
        // listener fails at requireNonNull instead.
        AdapterListenerBridge adapterListenerBridge = (AdapterListenerBridge) forwarder.listener;
        Objects.requireNonNull(adapterListenerBridge);
        RuntimeChecks.verify(StringDecryptor.decrypt(""));
        String name;

        try {
            // This throw is never taken; it only lets the RemoteException catch stand. A failing
            // getName is logged and leaves the name null.
            if (false) {
                throw (RemoteException) null;
            }
            name = holder.delegate.getName();
        } catch (RemoteException e) {
            Logger3.errorWithThrowable("", e);
            name = null;
        }

        // String.valueOf turns a null name into the text "null", so the log concatenation never
        // meets a null.
        String nameText = String.valueOf(name);
        Logger3.debug(StringDecryptor.decrypt("").concat(nameText));
        // The mediator is assigned before the delegate is notified, so a read of it during
        // notifyUpdated finds the new holder.
        adapterListenerBridge.mediator = holder;

        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException from notifyUpdated is only logged as a warning, and onResult still
            // returns normally.
            adapterListenerBridge.delegate.notifyUpdated();
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public final boolean handleTransaction(int i, Parcel data, Parcel reply, int i2) {
        boolean handled;

        if (i == 1) {
            IBinder binder = data.readStrongBinder();
            RemoteService5 service;

            // A null binder yields a null service, and onResult is still called with it.
            if (binder == null) {
                service = null;
            } else {
                // An object living in this process that already is a RemoteService5 is used
                // directly; any other binder gets wrapped in a new RemoteServiceProxy.
                IInterface localInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
                if (localInterface instanceof RemoteService5) {
                    service = (RemoteService5) localInterface;
                } else {
                    service = new RemoteServiceProxy(binder);
                }
            }

            // Checks that the request parcel has no unread data left before dispatching.
            ParcelUtils.enforceNoDataAvail(data);
            onResult(service);
            // The no-exception header is written only after onResult returns.
            reply.writeNoException();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
