package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.IInterface;

import app.listeners.StringDecryptor;

public final class ParcelTransaction extends RemoteProxy2 implements IInterface {

  public ParcelTransaction(IBinder remote){
    super(remote, StringDecryptor.decrypt(""));
  }

  /** RemoteCallTransform's call: sends the request and waits for the service to take it. */
  public final void transact(int code, Parcel data) {
    transactVoid(code, data);
  }

}
