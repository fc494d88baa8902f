/*
 * Converts an IBinder into a RemoteCreator for Preconditions.getService: null stays null, a
 * same-process implementation is returned as is, and any other binder gets a new RemoteCreator
 * proxy.
 */
package ads.banner.internal;

import com.google.common.base.Function;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderToInterfaceConverter implements Function {
  public static final BinderToInterfaceConverter INSTANCE = new BinderToInterfaceConverter();

  @Override
  public final Object apply(Object binderObj) {
    IBinder binder = (IBinder) binderObj;
    if (binder == null) {
      return null;
    }

    IInterface iface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
    if (iface instanceof RemoteCreator) {
      return (RemoteCreator) iface;
    } else {
      return new RemoteCreator(binder);
    }
  }
}
