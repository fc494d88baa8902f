/*
 * Implements the receiving side of the ServiceCallback3 binder interface. dispatchTransaction maps
 * each transaction code to one method, reads that call's arguments from the data parcel in the
 * order the sender wrote them, and then calls the abstract method a subclass supplies. A reply
 * with no exception is written only after the handler returns. asInterface works from the caller's
 * side: it returns the object itself when the binder lives in the same process, and otherwise
 * wraps it in ServiceCallback3Proxy.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import ads.banner.internal.ParcelableInfo;

public abstract class BinderStub2 extends BinderBase implements ServiceCallback3 {
    /**
     * The descriptor given to BinderBase identifies this interface, so that a query on a binder
     * built from this stub can find the local object.
     */
    public BinderStub2() {
        super(StringDecryptor.decrypt(""));
    }

    /**
     * A null binder gives null. If the binder's local interface is a ServiceCallback3, it is
     * returned directly and calls skip parceling. Any other binder, including one from another
     * process, is wrapped in a proxy that marshals each call.
     */
    public static ServiceCallback3 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecryptor.decrypt(""));
        return (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceCallback3)) ? new ServiceCallback3Proxy(iBinder) : (ServiceCallback3) queryLocalInterface;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        RemoteService5 remoteService5;
        RemoteBinderBase remoteBinderBase;
        EventParams emailWrapper;
        switch (i) {
            case 1:
                cancel();
                break;
            case 2:
                pause();
                break;
            case 3:
                int readInt = parcel.readInt();
                // In every case that reads arguments, enforceNoDataAvail is called only after the
                // last read, so the parcel position is already past every argument when it runs.
                ParcelUtils.enforceNoDataAvail(parcel);
                setPriority(readInt);
                break;
            case 4:
                resume();
                break;
            case 5:
                clear();
                break;
            case 6:
                flush();
                break;
            case 7:
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface instanceof RemoteBinderBase) {
                        remoteBinderBase = (RemoteBinderBase) queryLocalInterface;
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            case 8:
                finish();
                break;
            case 9:
                // The first string read becomes report's first argument and the second becomes its
                // second, matching the order of the writes.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                report(readString, readString2);
                break;
            case 10:
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                // The null branch still reads the string that follows, so the parcel is consumed
                // the same way whether or not a binder was sent.
                if (readStrongBinder2 == null) {
                    parcel.readString();
                    ParcelUtils.enforceNoDataAvail(parcel);
                } else {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface2 instanceof RemoteService5) {
                        remoteService5 = (RemoteService5) queryLocalInterface2;
                    } else {
                        StringDecryptor.decrypt("");
                    }
                    parcel.readString();
                    ParcelUtils.enforceNoDataAvail(parcel);
                }
                break;
            case 11:
                reset();
                break;
            case 12:
                parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            case 13:
                end();
                break;
            case 14:
                // readParcelable rebuilds the StringIntPair through its CREATOR before
                // deliverResult receives it.
                StringIntPair stringIntPair = (StringIntPair) ParcelUtils.readParcelable(parcel, StringIntPair.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                deliverResult(stringIntPair);
                break;
            case 15:
                commit();
                break;
            case 16:
                IBinder readStrongBinder3 = parcel.readStrongBinder();
                // A null binder reaches deliverState as null. A same-process EventParams is passed
                // through as is, and any other binder is wrapped in ResponseProxy.
                if (readStrongBinder3 == null) {
                    emailWrapper = null;
                } else {
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface(StringDecryptor.decrypt(""));
                    emailWrapper = (queryLocalInterface3 == null || !(queryLocalInterface3 instanceof EventParams)) ? new ResponseProxy(readStrongBinder3) : (EventParams) queryLocalInterface3;
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                deliverState(emailWrapper);
                break;
            case 17:
                int readInt2 = parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                setMode(readInt2);
                break;
            case 18:
                close();
                break;
            case 19:
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            case 20:
                begin();
                break;
            case 21:
                String readString6 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                setTag(readString6);
                break;
            case 22:
                // The int is read before the string, because reads must follow the order the
                // values were written in.
                int readInt3 = parcel.readInt();
                String readString7 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                reportError(readInt3, readString7);
                break;
            case 23:
                // Codes 23 and 24 carry the same ParcelableInfo payload but go to different
                // handlers, sendEvent and sendMessage.
                ParcelableInfo parcelableInfo = (ParcelableInfo) ParcelUtils.readParcelable(parcel, ParcelableInfo.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                sendEvent(parcelableInfo);
                break;
            case 24:
                ParcelableInfo parcelableInfo2 = (ParcelableInfo) ParcelUtils.readParcelable(parcel, ParcelableInfo.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                sendMessage(parcelableInfo2);
                break;
            // Returning false for an unknown code tells the binder framework that the transaction
            // was not handled, and no reply is written.
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
