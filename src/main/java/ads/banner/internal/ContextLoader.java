/*
 * Creates a session for a Context by one of two routes given to RemoteCreatorLoader. createRemote
 * fetches an IRemoteProvider through Preconditions.getService with BinderToInterfaceConverter and
 * calls createSession; createFromRemote calls getStream on a CacheService. Both pass the same
 * wrapped context, ServiceManager and fixed number, while createFallback yields null.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.core.internal.IRemoteProvider;
import app.core.internal.Preconditions;
import app.core.internal.ServiceManager;
import app.core.internal.WrappedException3;

import app.listeners.StringDecryptor;


import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public final class ContextLoader extends RemoteCreatorLoader {
  public final Context context;
  public final ServiceManager serviceManager;

  @Override
  @Nullable
  public final Object createFallback() {
    return null;
  }

  public ContextLoader(Context context, ServiceManager serviceManager) {
    super();
    this.context = context;
    this.serviceManager = serviceManager;
  }

  @Override
  @Nullable
  public final Object createRemote() {
    Context context = this.context;
    IObjectWrapper wrapper = ObjectWrapper.wrap(context);
    try {
      IRemoteProvider remote = (IRemoteProvider) Preconditions.getService(
          context,
          StringDecryptor.decrypt(""),
          BinderToInterfaceConverter.INSTANCE
      );

      // createFromRemote passes the same 240304000, so the two values must change together.
      int version = 240304000;
      ServiceManager manager = this.serviceManager;

      return remote.createSession(wrapper, manager, version);

    } catch (WrappedException3 | RemoteException | NullPointerException e) {
      return null;
    }
  }

  @Override
  public final Object createFromRemote(CacheService cacheService) throws RemoteException {
    Context context = this.context;
    IObjectWrapper wrapper = ObjectWrapper.wrap(context);

    int version = 240304000;
    ServiceManager manager = this.serviceManager;

    // Unlike createRemote, a RemoteException here is not caught and reaches the caller.
    return cacheService.getStream(wrapper, manager, version);
  }
}
