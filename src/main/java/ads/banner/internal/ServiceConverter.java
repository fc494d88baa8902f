package ads.banner.internal;

import com.google.common.base.Function;

import app.core.internal.RemoteServiceProxy5;

import android.os.IBinder;

// Turns the binder of the remote ad loader builder creator into its proxy (RemoteServiceProxy5).
public final class ServiceConverter implements Function {
  public static final ServiceConverter INSTANCE = new ServiceConverter();

  @Override
  public final Object apply(Object obj) {
    if (obj == null) {
      return null;
    }
    return new RemoteServiceProxy5((IBinder) obj);
  }
}
