/*
 * Turns a raw IBinder into an IRemoteProvider. A binder that lives in this process is returned as
 * its own local interface; any other binder is wrapped in a RemoteProviderProxy that forwards
 * calls across the process boundary. A null input yields null rather than a proxy, and the shared
 * INSTANCE is what ServiceCreateTask hands to Preconditions.getService.
 */
package ads.banner.internal;

import app.core.internal.BaseController;
import com.google.common.base.Function;
import app.core.internal.IRemoteProvider;
import app.core.internal.RemoteProviderProxy;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderToInterfaceConverter implements Function {
  public static final BinderToInterfaceConverter INSTANCE = new BinderToInterfaceConverter();

  @Override
  public final Object apply(Object obj) {
    int flags = BaseController.DEFAULT_FLAGS;
    if (obj == null) {
      return null;
    }
    IInterface queryLocalInterface = ((IBinder) obj).queryLocalInterface(StringDecryptor.decrypt(""));
    if (queryLocalInterface instanceof IRemoteProvider) {
      return (IRemoteProvider) queryLocalInterface;
    }
    return new RemoteProviderProxy((IBinder) obj);
  }
}
