/*
 * Binder stub that serves a SourceEntry across processes. Each transaction code either reads a
 * value from the entry's callback or format object and writes it to the reply, or reads a Bundle
 * argument and passes it to the format. Every case casts the stub to SourceEntry, so only that
 * subclass works. Replies begin with writeNoException so the caller's exception check comes first;
 * unknown codes return false.
 */
package app.core.internal;


import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

import com.google.android.gms.dynamic.ObjectWrapper;
import app.listeners.StringDecryptor;

public abstract class SessionCommandStub extends BinderBase implements ListenerInterface {

  public SessionCommandStub() {
    super(StringDecryptor.decrypt(""));
  }

  @Override
  public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
    IInterface device;
    IInterface remote;
    String str = null;
    switch (i) {
      case 2:
        // Code 2 wraps the format object itself in an ObjectWrapper so it crosses the binder as an
        // IObjectWrapper.
        ObjectWrapper objectWrapper = (ObjectWrapper) ObjectWrapper.wrap(((SourceEntry) this).format);
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, objectWrapper);
        return true;
      case 3:
        // Codes 3, 5, 7, 9 and 10 each fetch one string from the callback and write it with
        // writeString.
        str = ((SourceEntry) this).callback.getPrimaryText();
        parcel2.writeNoException();
        parcel2.writeString(str);
        return true;
      case 4:
        // Code 4 uses writeList, so each element must be a type that Parcel can write.
        List values = ((SourceEntry) this).callback.getValues();
        parcel2.writeNoException();
        parcel2.writeList(values);
        return true;
      case 5:
        str = ((SourceEntry) this).callback.getLabel();
        parcel2.writeNoException();
        parcel2.writeString(str);
        return true;
      case 6:
        // Codes 6, 13, 17 and 18 hand callback interfaces to ParcelUtils.writeBinder for the
        // reply.
        IInterface device2 = ((SourceEntry) this).callback.getDevice();
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, device2);
        return true;
      case 7:
        str = ((SourceEntry) this).callback.getDescription();
        parcel2.writeNoException();
        parcel2.writeString(str);
        return true;
      case 8:
        ResultB remoteControlClient = ((SourceEntry) this).callback;
        double volume;
        // Code 8 reads the volume field while holding the callback object's monitor, instead of
        // going through a getter.
        synchronized (remoteControlClient) {
          volume = remoteControlClient.volume;
        }
        parcel2.writeNoException();
        parcel2.writeDouble(volume);
        return true;
      case 9:
        str = ((SourceEntry) this).callback.getSummary();
        parcel2.writeNoException();
        parcel2.writeString(str);
        return true;
      case 10:
        str = ((SourceEntry) this).callback.getPrice();
        parcel2.writeNoException();
        parcel2.writeString(str);
        return true;
      case 11:
        Bundle extras = ((SourceEntry) this).callback.getExtras();
        parcel2.writeNoException();
        ParcelUtils.writeParcelable(parcel2, extras);
        return true;
      case 12:
        ((SourceEntry) this).format.reset();
        parcel2.writeNoException();
        return true;
      case 13:
        device = ((SourceEntry) this).callback.getOwner();
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, device);
        return true;
      case 14:
        // Codes 14 to 16 each read one Bundle and reject leftover request data before acting: 14
        // applies it, 15 validates it and replies 1 or 0, and 16 updates with it.
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        ((SourceEntry) this).format.apply(bundle);
        parcel2.writeNoException();
        return true;
      case 15:
        Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        boolean validate = ((SourceEntry) this).format.validate(bundle2);
        parcel2.writeNoException();
        parcel2.writeInt(validate ? 1 : 0);
        return true;
      case 16:
        Bundle bundle3 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        ((SourceEntry) this).format.update(bundle3);
        parcel2.writeNoException();
        return true;
      case 17:
        IInterface sessionCompatToken = ((SourceEntry) this).callback.getSession();
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, sessionCompatToken);
        return true;
      case 18:
        remote = ((SourceEntry) this).callback.getRemote();
        parcel2.writeNoException();
        ParcelUtils.writeBinder(parcel2, remote);
        return true;
      case 19:
        parcel2.writeNoException();
        // Code 19 returns the entry's own key field directly, without asking the callback.
        parcel2.writeString(((SourceEntry) this).key);
        return true;
      default:
        return false;
    }
  }
}
