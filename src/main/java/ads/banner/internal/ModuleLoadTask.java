/*
 * Produces a Manager for a named module in three ways offered to the RemoteCreatorLoader base.
 * createRemote opens a channel and adapts the returned binder, createFromRemote asks a
 * CacheService for a link, and createFallback reports an event and returns an EmptyCallbackStub.
 * The context, module name and options are fixed at construction and reused by every route.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.ObjectWrapper;
import app.core.internal.Flags3;
import app.core.internal.ErrorReporter4;
import app.core.internal.PrefValue;
import app.core.internal.Logger3;
import app.core.internal.Preconditions;
import app.core.internal.ServiceManager;
import app.core.internal.WrappedException3;

import app.binder.BinderFactory;
import com.google.android.gms.dynamic.RemoteCreator;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class ModuleLoadTask extends RemoteCreatorLoader {
  public final Context context;
  public final String moduleName;
  public final ServiceManager options;
  /**
   * Supplies the client stub factory and receives the error reporter created on failure.
   */
  public final ServiceFactory loaderHolder;

  public ModuleLoadTask(ServiceFactory loaderHolder, Context context, String moduleName, ServiceManager options) {
    this.context = context;
    this.moduleName = moduleName;
    this.options = options;
    this.loaderHolder = loaderHolder;
  }

  @Override
  public final Object createFallback() {
    // Reports through the holder before returning a stub, so this route never yields null.
    ServiceFactory.sendEvent(this.context, StringDecryptor.decrypt(""));
    return new EmptyCallbackStub();
  }

    @Nullable
  @Override
  public final Object createRemote() {
    Manager manager = null;
    IBinder openChanneler;
    // Flags3 must be initialised with the context before its remoteFlag is read on the next line.
    Flags3.initialize(this.context);
    PrefValue remoteFlag = Flags3.remoteFlag;
    // The flag picks how the channel binder is obtained.
    if (((Boolean) ParcelHolder.instance.parcelHelpers.get(remoteFlag)).booleanValue()) {
      try {
        openChanneler = ((ChannelProxy) Preconditions.getService(this.context,
                StringDecryptor.decrypt(""),
                ModuleBinderConverter.INSTANCE))
                .openChannel(ObjectWrapper.wrap(this.context), this.moduleName, this.options);
        // A null channel ends the attempt with null rather than a proxy.
        if (openChanneler == null) {
          return null;
        }
        IInterface queryLocalInterface = openChanneler.queryLocalInterface(StringDecryptor.decrypt(""));
        // A same-process binder already implements Manager and is returned directly; a remote one
        // is wrapped in a ServiceProxy.
        if (queryLocalInterface instanceof Manager) {
          return (Manager) queryLocalInterface;
        }
        manager = new ServiceProxy(openChanneler);
      } catch (WrappedException3 | RemoteException | NullPointerException e) {
        // Lookup, remote and null failures leave manager null; a new ErrorReporter4 replaces any
        // earlier sessionHandle on the holder before the error is reported.
        this.loaderHolder.sessionHandle = ErrorReporter4.create(this.context);
        this.loaderHolder.sessionHandle.report(e, StringDecryptor.decrypt(""));
      }

    } else {
      BinderFactory serviceClient = this.loaderHolder.clientStubFactory;
      // Throws NullPointerException when no factory is set; this check sits before the try, so
      // that exception reaches the caller.
      Objects.requireNonNull(serviceClient);
      try {
        openChanneler = ((ChannelProxy) serviceClient.getRemoteObject(this.context))
                .openChannel(ObjectWrapper.wrap(this.context), this.moduleName, this.options);
        if (openChanneler == null) {
          return null;
        }
        IInterface queryLocalInterface2 = openChanneler.queryLocalInterface(StringDecryptor.decrypt(""));
        if (queryLocalInterface2 instanceof Manager) {
          return (Manager) queryLocalInterface2;
        }
        manager = new ServiceProxy(openChanneler);
      } catch (RemoteException remoteException) {
        // Both failures are only logged, so createRemote then returns null.
        Logger3.warnWithThrowable(StringDecryptor.decrypt(""), remoteException);
      } catch (RemoteCreator.RemoteCreatorException e) {
        Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
      }
    }
    // Null here means a failure was caught; otherwise it holds the ServiceProxy built above.
    return manager;
  }

  @Override
  public final Object createFromRemote(CacheService o) throws RemoteException {
      // Sends the same context, module name and options, plus the constant 240304000 that
      // LoaderProxy also writes.
      return o.getLink(ObjectWrapper.wrap(this.context), this.moduleName, this.options, 240304000);
  }
}
