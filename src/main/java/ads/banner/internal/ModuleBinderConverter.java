/*
 * Turns an IBinder into a ChannelProxy, reusing the local interface when the binder lives in this
 * process and wrapping it otherwise; null stays null. ModuleLoadTask passes INSTANCE to
 * Preconditions.getService.
 */
package ads.banner.internal;

import com.google.common.base.Function;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;

public final class ModuleBinderConverter implements Function {

    public static final ModuleBinderConverter INSTANCE = new ModuleBinderConverter();

  @Override
  public final Object apply(Object obj) {
    if (obj == null) {
      return null;
    }
    IInterface queryLocalInterface = ((IBinder) obj).queryLocalInterface(StringDecryptor.decrypt(""));
    if (queryLocalInterface instanceof ChannelProxy) {
      return (ChannelProxy) queryLocalInterface;
    }
    return new ChannelProxy((IBinder) obj);
  }

}
