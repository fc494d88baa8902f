/*
 * Dispatches incoming Binder transactions by code. For each handled code, the arguments are read
 * from the request parcel in a fixed order, leftover data is checked, the work runs, and a
 * no-exception reply is written. Codes 5, 6 and 7 start a task and pass its result to
 * deliverResult along with the caller's callback. Code 4 passes the request and callback to
 * onUnsubscribe. Codes 4 to 7 cast this to RemoteServiceStub, so a subclass that is not one fails
 * with ClassCastException. The constructor passes a decrypted string to BinderBase.
 */
package app.core.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.listeners.StringDecryptor;

public abstract class KeyServiceSkeleton extends BinderBase implements IDataCallback {

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Shared by all cases. It stays null when the caller sends a null binder, and that null is
        // passed on as is.
        FileCallback callback = null;
        switch (i) {
            case 1:
                // Code 1 reads a SessionResult, then replies with no exception and a null
                // parcelable.
                SessionResult sessionResult1 = (SessionResult) ParcelUtils.createFromParcel(
                        parcel, SessionResult.CREATOR);
                // Called only after every argument has been read. Calling it earlier would treat
                // the unread arguments as leftover data.
                ParcelUtils.enforceNoDataAvail(parcel);
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, null);
                break;
            case 2:
                // Code 2 reads a SessionResult and a binder, then replies with no exception and no
                // result value.
                SessionResult sessionResult2 = (SessionResult) ParcelUtils.createFromParcel(
                        parcel, SessionResult.CREATOR);
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(
                            StringDecryptor.decrypt(""));
                    if (queryLocalInterface instanceof SessionCallback) {
                        SessionCallback sessionCallback = (SessionCallback) queryLocalInterface;

                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                parcel2.writeNoException();
                break;
            case 4:
                Request2 packageParcel4 = (Request2) ParcelUtils.createFromParcel(
                        parcel, Request2.CREATOR);
                // A callback that lives in this process is used directly. Any other binder is
                // wrapped in a FileCallbackProxy.
                IBinder iBinder4 = parcel.readStrongBinder();
                if (iBinder4 != null) {
                    IInterface iInterface4 = iBinder4.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (iInterface4 instanceof FileCallback) {
                        callback = (FileCallback) iInterface4;
                    } else {
                        callback = new FileCallbackProxy(iBinder4);
                    }
                }

                ParcelUtils.enforceNoDataAvail(parcel);
                ((RemoteServiceStub) this).onUnsubscribe(packageParcel4, callback);

                parcel2.writeNoException();
                break;
            case 5:
                Request2 packageParcel5 = (Request2) ParcelUtils.createFromParcel(
                        parcel, Request2.CREATOR);
                IBinder iBinder5 = parcel.readStrongBinder();
                if (iBinder5 != null) {
                    IInterface iInterface5 = iBinder5.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (iInterface5 instanceof FileCallback) {
                        callback = (FileCallback) iInterface5;
                    } else {
                        callback = new FileCallbackProxy(iBinder5);
                    }
                }

                ParcelUtils.enforceNoDataAvail(parcel);
                RemoteServiceStub service5 = (RemoteServiceStub) this;
                // The uid is read inside the transaction, where Binder.getCallingUid reports the
                // remote caller. Read later on another thread, it would return a different value.
                int callingUid5 = Binder.getCallingUid();
                // startFullTask runs first, and its result goes to the callback, which may be
                // null.
                service5.deliverResult(service5.startFullTask(packageParcel5, callingUid5), callback);
                parcel2.writeNoException();
                break;
            case 6:
                Request2 packageParcel6 = (Request2) ParcelUtils.createFromParcel(
                        parcel, Request2.CREATOR);
                IBinder iBinder6 = parcel.readStrongBinder();
                if (iBinder6 != null) {
                    IInterface iInterface6 = iBinder6.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (iInterface6 instanceof FileCallback) {
                        callback = (FileCallback) iInterface6;
                    } else {
                        callback = new FileCallbackProxy(iBinder6);
                    }
                }

                ParcelUtils.enforceNoDataAvail(parcel);
                RemoteServiceStub service6 = (RemoteServiceStub) this;
                // Same flow as code 5, but it starts a chain task tagged with the caller's uid.
                service6.deliverResult(service6.startChainTask(packageParcel6, Binder.getCallingUid()), callback);
                parcel2.writeNoException();
                break;
            case 7:
                // Code 7 takes a plain string instead of a Request2, and startByName gets no uid.
                String readString7 = parcel.readString();
                IBinder iBinder7 = parcel.readStrongBinder();
                if (iBinder7 != null) {
                    IInterface iInterface7 = iBinder7.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (iInterface7 instanceof FileCallback) {
                        callback = (FileCallback) iInterface7;
                    } else {
                        callback = new FileCallbackProxy(iBinder7);
                    }
                }

                ParcelUtils.enforceNoDataAvail(parcel);
                RemoteServiceStub service7 = (RemoteServiceStub) this;
                service7.deliverResult(service7.startByName(readString7), callback);
                parcel2.writeNoException();
                break;
            default:
                // Unknown codes, including 3, leave both parcels untouched and report the
                // transaction as not handled.
                return false;
        }
        return true;
    }

    public KeyServiceSkeleton() {
        super(StringDecryptor.decrypt(""));
    }
}
