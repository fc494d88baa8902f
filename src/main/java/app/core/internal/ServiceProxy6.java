/*
 * Client-side binder proxy for a session: setMediaId writes the id into a fresh request parcel and
 * sends transaction 1, and release sends transaction 2 with no arguments.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringDecryptor;

public final class ServiceProxy6 extends RemoteProxy2 implements SessionInterface {

  @Override
  public final void release() {
    transactVoid(2, newRequest());
  }

  @Override
  public final void setMediaId(String mediaId) {
    Parcel parcel = newRequest();
    parcel.writeString(mediaId);
    transactVoid(1, parcel);
  }

  public ServiceProxy6( final IBinder delegate) {
    super(delegate, StringDecryptor.decrypt(""));
  }
}
