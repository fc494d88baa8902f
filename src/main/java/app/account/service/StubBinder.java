/*
 * Binder stub answering two transaction codes by calling getters implemented by subclasses and
 * writing their results into the reply.
 */
package app.account.service;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.listeners.StringDecryptor;


import app.core.internal.ParcelUtils;
import ipc.binder.RemoteStub;

import android.os.Parcel;

public abstract class StubBinder extends RemoteStub implements RemoteCallback {

    public StubBinder() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean handleRequest(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                IObjectWrapper wrapper = getSettings();
                // The no-exception marker goes ahead of the payload, as the caller reads the
                // exception status first.
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, wrapper);
                break;
            case 2:
                int param2 = getVersion();
                reply.writeNoException();
                reply.writeInt(param2);
                break;
            // Unknown codes return false so the request is not treated as handled.
            default:
                return false;
        }
        return true;
    }
}
