/*
 * Builds an OverlayActivityBridge for an Activity, picking one of two lookup routes by a flag read
 * after Flags3.initialize. With the flag on, an OverlayBinderFactory is fetched through
 * Preconditions.getService with BinderInterfaceAdapter, asked for a binder wrapping the activity,
 * and converted; failures are reported and give null. With it off, the RemoteServiceCreator held
 * by the shared ServiceFactory supplies the factory instead. createFromRemote and createFallback
 * supply RemoteCreatorLoader's other two outcomes.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.ObjectWrapper;
import app.core.internal.ErrorReporter4;
import app.core.internal.Flags3;
import app.core.internal.Logger3;
import app.core.internal.OverlayActivityBridge;
import app.core.internal.OverlayBinderFactory;
import app.core.internal.Preconditions;
import app.core.internal.RemoteServiceStub4;
import app.core.internal.ServiceClientProxy;
import app.core.internal.WrappedException3;

import app.listeners.StringDecryptor;

import sdk.ads.mobile.lib.dynamic.RemoteServiceCreator;

import android.app.Activity;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class ActivityRemoteLoader extends RemoteCreatorLoader {
  public final Activity activity;
  public final ServiceFactory support;

  @Override
  @Nullable
  public final Object createRemote() {
    OverlayActivityBridge bridgeFromBinder;
    // Flags3.initialize has to run before the flag is read from ParcelHolder.instance on the next
    // line.
    Flags3.initialize(this.activity);
    if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.activityFlag)).booleanValue()) {
      try {
        IBinder binder = ((OverlayBinderFactory) Preconditions.getService(
            activity,
            StringDecryptor.decrypt(""),
            BinderInterfaceAdapter.INSTANCE
        )).getBinder(ObjectWrapper.wrap(activity));

        bridgeFromBinder = RemoteServiceStub4.asInterface(binder);
      } catch (WrappedException3 | RemoteException | NullPointerException e) {
        // The shared ServiceFactory's sessionHandle is overwritten with a reporter for the
        // application context, so later users of support see this reporter.
        support.sessionHandle = ErrorReporter4.forContext(
            activity.getApplicationContext()
        );
        support.sessionHandle.report(e, StringDecryptor.decrypt(""));

        bridgeFromBinder = null;
      }

      return bridgeFromBinder;
    }
    RemoteServiceCreator provider = support.serviceStubConverter;
    // A missing converter throws NullPointerException here, outside the try, so it reaches the
    // caller instead of becoming null.
    Objects.requireNonNull(provider);
    try {
      IBinder rawBinder = ((OverlayBinderFactory) provider.getService(activity))
          .getBinder(ObjectWrapper.wrap(activity));

      if (rawBinder != null) {
        // queryLocalInterface returns an implementation only when the binder lives in this
        // process; otherwise the binder is wrapped in a ServiceClientProxy for cross-process
        // calls.
        IInterface local = rawBinder.queryLocalInterface(StringDecryptor.decrypt(""));
        if (local instanceof OverlayActivityBridge) {
          bridgeFromBinder = (OverlayActivityBridge) local;
        } else {
          bridgeFromBinder = new ServiceClientProxy(rawBinder);
        }
      } else {
        bridgeFromBinder = null;
      }
    } catch (RemoteException | RemoteServiceCreator.CreationException e) {
      Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
      bridgeFromBinder = null;
    }
    return bridgeFromBinder;
  }

  @Override
  public final Object createFromRemote(CacheService cacheService) throws RemoteException {
    Activity activity = this.activity;

    // Any RemoteException from the cache service propagates to the caller.
    return cacheService.loadWalletService(ObjectWrapper.wrap(activity));
  }

  @Override
  @Nullable
  public final Object createFallback() {
    // The fallback only records an event for the activity; callers always get null.
    ServiceFactory.sendEvent(this.activity, StringDecryptor.decrypt(""));
    return null;
  }

  public ActivityRemoteLoader(ServiceFactory support, Activity activity) {
    super();
    this.activity = activity;
    this.support = support;
  }
}
