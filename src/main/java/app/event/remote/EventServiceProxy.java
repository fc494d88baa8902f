/*
 * Client-side proxy for the remote analytics service. Each method gets a request parcel from
 * newRequest, writes its arguments in a fixed order and passes the parcel to transactVoid under a
 * per-method transaction code. Strings, ints and longs go straight onto the Parcel. Bundles,
 * wrappers, callbacks, booleans and ConditionalUserProperty go through ParcelUtils.write. Every
 * method is void, and calls that need data send a BundleCallback along with the request. The code
 * numbers and the write order must match what the service reads, so changing either breaks that
 * call.
 */
package app.event.remote;

import app.core.internal.RemoteProxy2;
import app.listeners.StringDecryptor;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventServiceProxy extends RemoteProxy2 implements RemoteAnalyticsService {
    public EventServiceProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void beginAdUnitSession(IObjectWrapper eventData, long number) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, eventData);
        parcel.writeLong(number);
        transactVoid(30, parcel);
    }

    @Override
    public final void clearCallback(BundleCallback callback) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, callback);
        transactVoid(19, parcel);
    }

    @Override
    public final void endSession(IObjectWrapper eventData, long number) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, eventData);
        parcel.writeLong(number);
        transactVoid(26, parcel);
    }

    @Override
    public final void fetchBundle(Bundle bundle, BundleCallback callback, long number) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, bundle);
        ParcelUtils.write(parcel, callback);
        parcel.writeLong(number);
        transactVoid(32, parcel);
    }

    @Override
    public final void fetchProperty(String text, String secondText, BundleCallback callback) throws RemoteException {
        Parcel parcel = newRequest();
        parcel.writeString(text);
        parcel.writeString(secondText);
        ParcelUtils.write(parcel, callback);
        transactVoid(10, parcel);
    }

    @Override
    public final void fetchString(String text, BundleCallback callback) throws RemoteException {
        Parcel parcel = newRequest();
        parcel.writeString(text);
        ParcelUtils.write(parcel, callback);
        transactVoid(6, parcel);
    }

    @Override
    public final void fetchUserProperties(String text, String secondText, boolean flag, BundleCallback callback) throws RemoteException {
        Parcel parcel = newRequest();
        parcel.writeString(text);
        parcel.writeString(secondText);
        ParcelUtils.write(parcel, flag);
        ParcelUtils.write(parcel, callback);
        transactVoid(5, parcel);
    }

    @Override
    public final void logEventBundle(IObjectWrapper eventData, Bundle bundle, long number) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, eventData);
        ParcelUtils.write(parcel, bundle);
        parcel.writeLong(number);
        transactVoid(27, parcel);
    }

    @Override
    public final void logEventFull(String text, String secondText, Bundle bundle, boolean flag, boolean secondFlag, long number) throws RemoteException {
        Parcel parcel = newRequest();
        parcel.writeString(text);
        parcel.writeString(secondText);
        ParcelUtils.write(parcel, bundle);
        ParcelUtils.write(parcel, flag);
        ParcelUtils.write(parcel, secondFlag);
        parcel.writeLong(number);
        transactVoid(2, parcel);
    }

    @Override
    public final void logEventRemote(int code, String text, IObjectWrapper eventData, IObjectWrapper secondEventData, IObjectWrapper thirdEventData) throws RemoteException {
        Parcel parcel = newRequest();
        parcel.writeInt(5);
        parcel.writeString(text);
        ParcelUtils.write(parcel, eventData);
        ParcelUtils.write(parcel, secondEventData);
        ParcelUtils.write(parcel, thirdEventData);
        transactVoid(33, parcel);
    }

    @Override
    public final void logEventWithOrigin(String text, String secondText, IObjectWrapper eventData, boolean flag, long number) throws RemoteException {
        Parcel parcel = newRequest();
        parcel.writeString(text);
        parcel.writeString(secondText);
        ParcelUtils.write(parcel, eventData);
        ParcelUtils.write(parcel, flag);
        parcel.writeLong(number);
        transactVoid(4, parcel);
    }

    @Override
    public final void logRemoteEvent(String text, String secondText, Bundle bundle) throws RemoteException {
        Parcel parcel = newRequest();
        parcel.writeString(text);
        parcel.writeString(secondText);
        ParcelUtils.write(parcel, bundle);
        transactVoid(9, parcel);
    }

    @Override
    public final void queryCollection(IObjectWrapper eventData, ConditionalUserProperty property, long number) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, eventData);
        ParcelUtils.write(parcel, property);
        parcel.writeLong(number);
        transactVoid(1, parcel);
    }

    @Override
    public final void queryValue(IObjectWrapper eventData, BundleCallback callback, long number) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, eventData);
        ParcelUtils.write(parcel, callback);
        parcel.writeLong(number);
        transactVoid(31, parcel);
    }

    @Override
    public final void registerCallback(BundleCallback callback) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, callback);
        transactVoid(17, parcel);
    }

    @Override
    public final void removeCallback(BundleCallback callback) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, callback);
        transactVoid(16, parcel);
    }

    @Override
    public final void resetCallback(BundleCallback callback) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, callback);
        transactVoid(22, parcel);
    }

    @Override
    public final void resetSession(IObjectWrapper eventData, long number) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, eventData);
        parcel.writeLong(number);
        transactVoid(29, parcel);
    }

    @Override
    public final void setDefaultParams(Bundle bundle, long number) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, bundle);
        parcel.writeLong(number);
        transactVoid(44, parcel);
    }

    @Override
    public final void setEventParams(Bundle bundle, long number) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, bundle);
        parcel.writeLong(number);
        transactVoid(8, parcel);
    }

    @Override
    public final void setRemoteUserId(String text, long number) throws RemoteException {
        Parcel parcel = newRequest();
        parcel.writeString(text);
        parcel.writeLong(number);
        transactVoid(24, parcel);
    }

    @Override
    public final void setRemoteUserProperty(IObjectWrapper eventData, String text, String secondText, long number) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, eventData);
        parcel.writeString(text);
        parcel.writeString(secondText);
        parcel.writeLong(number);
        transactVoid(15, parcel);
    }

    @Override
    public final void setScreenName(String text, long number) throws RemoteException {
        Parcel parcel = newRequest();
        parcel.writeString(text);
        parcel.writeLong(number);
        transactVoid(23, parcel);
    }

    @Override
    public final void startTracking(IObjectWrapper eventData, long number) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, eventData);
        parcel.writeLong(number);
        transactVoid(28, parcel);
    }

    @Override
    public final void stopTracking(IObjectWrapper eventData, long number) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, eventData);
        parcel.writeLong(number);
        transactVoid(25, parcel);
    }

    @Override
    public final void unregisterCallback(BundleCallback callback) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.write(parcel, callback);
        transactVoid(21, parcel);
    }
}
