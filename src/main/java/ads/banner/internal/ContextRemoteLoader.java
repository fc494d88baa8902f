/*
 * Flag-gated form of the Context session loading: createRemote and createFromRemote each
 * initialize Flags3 with the context, read Flags3.contextFlag from ParcelHolder.instance, and
 * return null without any call when it is off. When on, createRemote gets an IRemoteProvider
 * through Preconditions.getService and asks it for a session, reporting failures through
 * ErrorReporter4; createFromRemote asks the CacheService for a stream. createFallback sends an
 * event and returns null.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.core.internal.IRemoteProvider;
import app.core.internal.ErrorReporter4;
import app.core.internal.Flags3;
import com.google.common.base.Function;
import app.core.internal.Preconditions;
import app.core.internal.ServiceManager;
import app.core.internal.WrappedException3;

import app.listeners.StringDecryptor;


import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public final class ContextRemoteLoader extends RemoteCreatorLoader {
  public final Context context;
  public final ServiceManager serviceManager;

  public ContextRemoteLoader(Context context, ServiceManager serviceManager) {
    super();
    this.context = context;
    this.serviceManager = serviceManager;
  }

  @Override
  @Nullable
  public final Object createFallback() {
    ServiceFactory.sendEvent(this.context, StringDecryptor.decrypt(""));
    return null;
  }

  @Override
  @Nullable
  public final Object createFromRemote(CacheService service) throws RemoteException {
    Context context = this.context;
    IObjectWrapper wrapper = ObjectWrapper.wrap(context);

    Flags3.initialize(context);
    // Unboxing into a primitive boolean means a missing flag value throws NullPointerException
    // rather than counting as false.
    boolean enabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.contextFlag);

    if (enabled) {
      // The number must match the one createRemote passes to createSession.
      return service.getStream(wrapper, serviceManager, 240304000);
    }

    return null;
  }

  @Override
  @Nullable
  public final Object createRemote() {
    Context context = this.context;
    IObjectWrapper wrapper = ObjectWrapper.wrap(context);

    Flags3.initialize(context);
    boolean enabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.contextFlag);

    if (enabled) {
      try {
        Function converter = BinderToInterfaceConverter.INSTANCE;
        Context appContext = this.context;
        IRemoteProvider remote = (IRemoteProvider) Preconditions.getService(appContext, StringDecryptor.decrypt(""), converter);

        ServiceManager serviceManager = this.serviceManager;
        return remote.createSession(wrapper, serviceManager, 240304000);
      } catch (WrappedException3 | RemoteException | NullPointerException e) {
        // Failures are reported through a fresh reporter for this.context and then give null;
        // unlike ActivityRemoteLoader, no shared field is changed.
        ErrorReporter4.forContext(this.context).report(e, StringDecryptor.decrypt(""));
        return null;
      }
    }

    return null;
  }
}
