/*
 * Marshals each EventService call into a Parcel from newRequest and sends it with transactVoid
 * under a fixed transaction code, 2 for the session id and 3 for an event.
 */
package app.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringDecryptor;

/** Proxy to a remote event service. */
public final class EventServiceProxy extends RemoteProxy2 implements EventService {
  public EventServiceProxy(IBinder iBinder) {
    super(iBinder, StringDecryptor.decrypt(""));
  }

  @Override
  public void setSessionId(String sessionId) {
    Parcel in = newRequest();
    in.writeString(sessionId);
    transactVoid(2, in);
  }

  @Override
  public void logEvent(final String origin, final String name, final Bundle params) {
    Parcel in = newRequest();
    in.writeString(origin);
    in.writeString(name);
    // The remote side must read these fields in the order they are written: origin, then name,
    // then the bundle.
    ParcelHelper.writeBundle(in, params);
    transactVoid(3, in);
  }
}
