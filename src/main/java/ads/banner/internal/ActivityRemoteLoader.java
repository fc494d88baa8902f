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

import app.wrapper.WrapperProvider;

import android.app.Activity;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class ActivityRemoteLoader extends RemoteCreatorLoader {
  public final Activity activity;
  public final RemoteLoaderSupport support;

  @Override
  @Nullable
  public final Object createRemote() {
    OverlayActivityBridge bridgeFromBinder;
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
        support.errorReporter = ErrorReporter4.forContext(
            activity.getApplicationContext()
        );
        support.errorReporter.report(e, StringDecryptor.decrypt(""));

        bridgeFromBinder = null;
      }

      return bridgeFromBinder;
    }
    WrapperProvider provider = support.wrapperProvider;
    Objects.requireNonNull(provider);
    try {
      IBinder rawBinder = ((OverlayBinderFactory) provider.getService(activity))
          .getBinder(ObjectWrapper.wrap(activity));

      if (rawBinder != null) {
        IInterface local = rawBinder.queryLocalInterface(StringDecryptor.decrypt(""));
        if (local instanceof OverlayActivityBridge) {
          bridgeFromBinder = (OverlayActivityBridge) local;
        } else {
          bridgeFromBinder = new ServiceClientProxy(rawBinder);
        }
      } else {
        bridgeFromBinder = null;
      }
    } catch (RemoteException | WrapperProvider.WrapperException e) {
      Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
      bridgeFromBinder = null;
    }
    return bridgeFromBinder;
  }

  @Override
  public final Object createFromRemote(CacheService cacheService) {
    Activity activity = this.activity;

    return cacheService.getRegistry(ObjectWrapper.wrap(activity));
  }

  @Override
  @Nullable
  public final Object createFallback() {
    RemoteLoaderSupport.reportFallback(this.activity, StringDecryptor.decrypt(""));
    return null;
  }

  public ActivityRemoteLoader(RemoteLoaderSupport support, Activity activity) {
    super();
    this.activity = activity;
    this.support = support;
  }
}
