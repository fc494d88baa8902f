/*
 * Pairs the service's remote binder with the interface descriptor that RemoteCallAdapter writes as
 * the token before each transaction.
 */
package app.set.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceProxy implements IInterface {

  public ServiceProxy(IBinder binder) {
    StringDecryptor.decrypt("");
    remote = binder;
    descriptor = StringDecryptor.decrypt("");
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  public final IBinder remote;
  public final String descriptor;
}
