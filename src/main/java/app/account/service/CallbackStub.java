/*
 * Receiving side of a Binder callback. handleRequest dispatches on transaction codes 1, 2 and 3,
 * reads each code's arguments and, for codes 1 and 3, passes the result to deliverResult on the
 * ServiceCallback that this object must be. Code 3 also stores the ResponseData on the client's
 * manager. For an AppSetClient it updates the shared ConfigManager singleton under that
 * singleton's lock. Unknown codes return false; handled codes report no exception in the reply.
 */
package app.account.service;

import android.os.RemoteException;
import app.listeners.StringDecryptor;
import app.set.internal.AppSetClient;
import app.util.ParcelUtils;

import ipc.binder.RemoteStub;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

public abstract class CallbackStub extends RemoteStub implements StatusCallback {
    public CallbackStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean handleRequest(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // The nesting handles code 1 in the outermost else, code 2 in the middle else and code 3
        // in the innermost branch.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                final int resultCode = parcel.readInt();
                final IBinder strongBinder = parcel.readStrongBinder();
                final ResponseData responseData = (ResponseData)app.core.internal.ParcelUtils.readParcelable(parcel, ResponseData.CREATOR);
                app.core.internal.ParcelUtils.enforceNoDataAvail(parcel);
                // This cast makes every concrete subclass a ServiceCallback; any other subclass
                // throws ClassCastException here.
                final ServiceCallback serviceCallback = (ServiceCallback)this;
                final ServiceClient manager = serviceCallback.manager;
                // The manager and the response are both checked before anything on the client is
                // changed.
                ParcelUtils.checkNotNull(manager, StringDecryptor.decrypt(""));
                ParcelUtils.checkNotNull(responseData);
                // The response is stored on the manager before deliverResult runs, so code reached
                // from the delivery sees the new value.
                manager.resolvedService = responseData;
                if (manager instanceof AppSetClient) {
                    final ParcelConfig resolution = responseData.resolution;
                    final ConfigManager instance = ConfigManager.getInstance();
                    ConnectionParams settings;
                    // Settings end up null when the response has no resolution or the resolution
                    // has no settings.
                    if (resolution == null) {
                        settings = null;
                    }
                    else {
                        settings = resolution.settings;
                    }
                    // Locking the singleton keeps the read, compare and write of config atomic
                    // against other callbacks.
                    synchronized (instance) {
                        // With null settings the config resets to DEFAULT_CONFIG, whatever value
                        // it held before.
                        if (settings == null) {
                            final ConnectionParams defaultConfig = ConfigManager.DEFAULT_CONFIG;
                            final ConfigManager configManager = instance;
                            configManager.config = defaultConfig;
                        }
                        else {
                            final ConnectionParams config = instance.config;
                            // A config is replaced only when none exists or the incoming type is
                            // strictly higher. For example, if the current type is 2, an incoming
                            // 3 replaces it, but an incoming 2 or 1 keeps it.
                            if (config == null || config.type < settings.type) {
                                instance.config = settings;
                            }
                        }
                    }
                }
                // The extras come from the stored ResponseData, not from a separate Bundle
                // argument.
                serviceCallback.deliverResult(resultCode, strongBinder, responseData.extras);
            }
            else {
                // Code 2 consumes its int and Bundle arguments and then only logs through Log.wtf;
                // the new Exception records the stack.
                parcel.readInt();
                final Bundle bundle = (Bundle)app.core.internal.ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                app.core.internal.ParcelUtils.enforceNoDataAvail(parcel);
                Log.wtf(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), new Exception());
            }
        }
        else {
            final int resultCode = parcel.readInt();
            final IBinder strongBinder = parcel.readStrongBinder();
            final Bundle extras = (Bundle)app.core.internal.ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
            app.core.internal.ParcelUtils.enforceNoDataAvail(parcel);
            ((ServiceCallback)this).deliverResult(resultCode, strongBinder, extras);
        }
        // The code reaches here only for codes 1 to 3, because any other code has already returned
        // false.
        reply.writeNoException();
        return true;
    }
}
