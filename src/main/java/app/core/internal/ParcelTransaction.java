package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.listeners.StringDecryptor;

public final class ParcelTransaction extends RemoteProxy2 implements IInterface {

  public ParcelTransaction(IBinder remote){
    super(remote, StringDecryptor.decrypt(""));
  }

}
