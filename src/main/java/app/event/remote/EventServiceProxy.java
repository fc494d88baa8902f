package app.event.remote;

import app.listeners.StringDecryptor;

import app.sdk.platform.services.data.EventData;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventServiceProxy extends ServiceProxyBase implements RemoteAnalyticsService {
    public EventServiceProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void beginAdUnitSession(EventData eventData, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, eventData);
        parcel.writeLong(number);
        this.callRemote(30, parcel);
    }

    @Override
    public final void clearCallback(BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, callback);
        this.callRemote(19, parcel);
    }

    @Override
    public final void endSession(EventData eventData, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, eventData);
        parcel.writeLong(number);
        this.callRemote(26, parcel);
    }

    @Override
    public final void fetchBundle(Bundle bundle, BundleCallback callback, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, bundle);
        ParcelUtils.write(parcel, callback);
        parcel.writeLong(number);
        this.callRemote(32, parcel);
    }

    @Override
    public final void fetchProperty(String text, String secondText, BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        parcel.writeString(text);
        parcel.writeString(secondText);
        ParcelUtils.write(parcel, callback);
        this.callRemote(10, parcel);
    }

    @Override
    public final void fetchString(String text, BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        parcel.writeString(text);
        ParcelUtils.write(parcel, callback);
        this.callRemote(6, parcel);
    }

    @Override
    public final void fetchUserProperties(String text, String secondText, boolean flag, BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        parcel.writeString(text);
        parcel.writeString(secondText);
        ParcelUtils.write(parcel, flag);
        ParcelUtils.write(parcel, callback);
        this.callRemote(5, parcel);
    }

    @Override
    public final void logEventBundle(EventData eventData, Bundle bundle, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, eventData);
        ParcelUtils.write(parcel, bundle);
        parcel.writeLong(number);
        this.callRemote(27, parcel);
    }

    @Override
    public final void logEventFull(String text, String secondText, Bundle bundle, boolean flag, boolean secondFlag, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        parcel.writeString(text);
        parcel.writeString(secondText);
        ParcelUtils.write(parcel, bundle);
        ParcelUtils.write(parcel, flag);
        ParcelUtils.write(parcel, secondFlag);
        parcel.writeLong(number);
        this.callRemote(2, parcel);
    }

    @Override
    public final void logEventRemote(int code, String text, EventData eventData, EventData secondEventData, EventData thirdEventData) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        parcel.writeInt(5);
        parcel.writeString(text);
        ParcelUtils.write(parcel, eventData);
        ParcelUtils.write(parcel, secondEventData);
        ParcelUtils.write(parcel, thirdEventData);
        this.callRemote(33, parcel);
    }

    @Override
    public final void logEventWithOrigin(String text, String secondText, EventData eventData, boolean flag, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        parcel.writeString(text);
        parcel.writeString(secondText);
        ParcelUtils.write(parcel, eventData);
        ParcelUtils.write(parcel, flag);
        parcel.writeLong(number);
        this.callRemote(4, parcel);
    }

    @Override
    public final void logRemoteEvent(String text, String secondText, Bundle bundle) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        parcel.writeString(text);
        parcel.writeString(secondText);
        ParcelUtils.write(parcel, bundle);
        this.callRemote(9, parcel);
    }

    @Override
    public final void queryCollection(EventData eventData, ConditionalUserProperty property, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, eventData);
        ParcelUtils.write(parcel, property);
        parcel.writeLong(number);
        this.callRemote(1, parcel);
    }

    @Override
    public final void queryValue(EventData eventData, BundleCallback callback, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, eventData);
        ParcelUtils.write(parcel, callback);
        parcel.writeLong(number);
        this.callRemote(31, parcel);
    }

    @Override
    public final void registerCallback(BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, callback);
        this.callRemote(17, parcel);
    }

    @Override
    public final void removeCallback(BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, callback);
        this.callRemote(16, parcel);
    }

    @Override
    public final void resetCallback(BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, callback);
        this.callRemote(22, parcel);
    }

    @Override
    public final void resetSession(EventData eventData, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, eventData);
        parcel.writeLong(number);
        this.callRemote(29, parcel);
    }

    @Override
    public final void setDefaultParams(Bundle bundle, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, bundle);
        parcel.writeLong(number);
        this.callRemote(44, parcel);
    }

    @Override
    public final void setEventParams(Bundle bundle, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, bundle);
        parcel.writeLong(number);
        this.callRemote(8, parcel);
    }

    @Override
    public final void setRemoteUserId(String text, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        parcel.writeString(text);
        parcel.writeLong(number);
        this.callRemote(24, parcel);
    }

    @Override
    public final void setRemoteUserProperty(EventData eventData, String text, String secondText, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, eventData);
        parcel.writeString(text);
        parcel.writeString(secondText);
        parcel.writeLong(number);
        this.callRemote(15, parcel);
    }

    @Override
    public final void setScreenName(String text, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        parcel.writeString(text);
        parcel.writeLong(number);
        this.callRemote(23, parcel);
    }

    @Override
    public final void startTracking(EventData eventData, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, eventData);
        parcel.writeLong(number);
        this.callRemote(28, parcel);
    }

    @Override
    public final void stopTracking(EventData eventData, long number) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, eventData);
        parcel.writeLong(number);
        this.callRemote(25, parcel);
    }

    @Override
    public final void unregisterCallback(BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        ParcelUtils.write(parcel, callback);
        this.callRemote(21, parcel);
    }
}
