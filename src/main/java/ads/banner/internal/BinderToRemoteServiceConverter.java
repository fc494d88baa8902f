/*
 * Function that turns an IBinder into a RemoteServiceInterface: a null binder gives null, an
 * in-process implementation found by queryLocalInterface is returned directly, and any other
 * binder is wrapped in a new RemoteServiceProxy12.
 */
package ads.banner.internal;

import app.core.internal.BaseSession2;
import com.google.common.base.Function;
import app.core.internal.RemoteServiceInterface;
import app.core.internal.RemoteServiceProxy12;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderToRemoteServiceConverter implements Function {
  public static final BinderToRemoteServiceConverter INSTANCE = new BinderToRemoteServiceConverter();

  @Override
  public final Object apply(Object binderObj) {
    // Input that is not an IBinder fails here with ClassCastException.
    IBinder binder = (IBinder) binderObj;
    int defaultFlags = BaseSession2.DEFAULT_FLAGS;

    if (binder == null) {
      return null;
    }

    IInterface iface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
    if (iface instanceof RemoteServiceInterface) {
      return (RemoteServiceInterface) iface;
    } else {
      return new RemoteServiceProxy12(binder);
    }
  }
}
