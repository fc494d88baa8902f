/*
 * Makes one call to a remote service. It looks up a binder proxy through the owner's context,
 * writes a fresh RemoteCallbackStub2 into a parcel and sends it as transaction code 1. Failures
 * from the lookup or the transaction, of the two caught types, are logged as warnings with the
 * exception message and not rethrown.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public final class RemoteCallTask implements Runnable {
  public final AppRuntime owner;

  public RemoteCallTask(AppRuntime remoteCallOwner) {
    this.owner = remoteCallOwner;
  }

  @Override
  public final void run() {
    AppRuntime remoteCallOwner = this.owner;
    // A null owner or context holder throws NullPointerException here, before any remote work
    // starts.
    Objects.requireNonNull(remoteCallOwner);
    RemoteCallbackStub2 callback = new RemoteCallbackStub2();
    ContextHolder2 contextHolder = remoteCallOwner.contextHolder;
    Objects.requireNonNull(contextHolder);
    try {
      BaseBinderProxy proxy = (RemoteServiceProxy9) Checks.getService(contextHolder.context, StringDecryptor.decrypt(""), BinderConverter.INSTANCE);
      Parcel parcel = proxy.obtainParcel();
      ParcelUtils.writeParcelable(parcel, callback);
      proxy.transact(1, parcel);
    } catch (WrappedException3 e) {
      Logger3.warn(StringDecryptor.decrypt("").concat(String.valueOf(e.getMessage())));
    } catch (RemoteException e) {
      Logger3.warn(StringDecryptor.decrypt("").concat(String.valueOf(e.getMessage())));
    }
  }
}
