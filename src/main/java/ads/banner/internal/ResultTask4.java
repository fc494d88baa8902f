/*
 * Twin of ResultTask1 for type 4: createRemote calls the holder's adManagerCreator with type 4,
 * createFromRemote asks a CacheService through getImage, and createFallback reports an event and
 * returns a NoOpCallback.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.core.internal.ServiceManager;


import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.RemoteException;

public final class ResultTask4 extends RemoteCreatorLoader {
  public final Context context;
  public final AdSizeParcel binderFactory;
  public final String key;
  public final ServiceManager options;
  public final ServiceFactory loaderHolder;

  public ResultTask4(ServiceFactory loaderHolder, Context context, AdSizeParcel binderFactory, String key, ServiceManager options) {
    this.context = context;
    this.binderFactory = binderFactory;
    this.key = key;
    this.options = options;
    this.loaderHolder = loaderHolder;
  }

  @Override
  public final Object createFallback() {
    // The fallback always yields an object, so callers get no null from this route.
    ServiceFactory.sendEvent(this.context, StringDecryptor.decrypt(""));
    return new NoOpCallback();
  }

  @Override
  public final Object createRemote() {
    // The trailing 4 picks this variant among the four open calls made by ResultTask1 to
    // ResultTask4.
    return this.loaderHolder.adManagerCreator.open(this.context, this.binderFactory, this.key, this.options, 4);
  }

  @Override
  public final Object createFromRemote(CacheService o) throws RemoteException {
    IObjectWrapper wrappedContext = ObjectWrapper.wrap(this.context);
    // Same argument order as the other tasks, ending with the constant 240304000.
    return o.getImage(wrappedContext, this.binderFactory, this.key, this.options, 240304000);
  }

}
