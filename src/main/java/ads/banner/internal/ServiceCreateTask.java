/*
 * Yields a session from an IRemoteProvider. createRemote looks up the provider service, converts
 * its binder with BinderToInterfaceConverter and calls createSession, while createFromRemote asks
 * a CacheService for a stream. Both routes pass the wrapped context, the params and the constant
 * 240304000.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.core.internal.Preconditions;
import app.core.internal.IRemoteProvider;
import app.core.internal.ServiceManager;
import app.core.internal.WrappedException3;


import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public final class ServiceCreateTask extends RemoteCreatorLoader {
  public final Context context;
  public final ServiceManager params;

  public ServiceCreateTask(Context context, ServiceManager params) {
    this.context = context;
    this.params = params;
  }

  @Override
  @Nullable
  public final Object createRemote() {
    // Wrapped before the try so the same wrapper is what createSession receives.
    IObjectWrapper obj = ObjectWrapper.wrap(this.context);
    try {
      return ((IRemoteProvider) Preconditions.getService(context,
              StringDecryptor.decrypt(""),
              BinderToInterfaceConverter.INSTANCE))
              .createSession(obj, this.params, 240304000);
    } catch (WrappedException3 | RemoteException | NullPointerException e) {
      // Lookup, remote and null failures are caught and surface only as a null result, with
      // nothing logged or reported.
      return null;
    }
  }

  @Override
  public final Object createFromRemote(CacheService service) throws RemoteException {
      // Throws RemoteException to the caller instead of catching it, unlike createRemote.
      return service.getStream(ObjectWrapper.wrap(this.context), this.params, 240304000);
  }

  @Override
  @Nullable
  public final Object createFallback() {
    // Unlike the ResultTask classes there is no fallback object: this route always returns null
    // and sends no event.
    return null;
  }
}
