/*
 * Loads and renders ads through an IAdService held in a TaggedValue. loadAd clears the service's
 * ad cache for the settings locale, then asks it to load an app-open ad with the format, payload,
 * request, wrapped context and callbacks. A RemoteException is logged and rethrown as
 * WrappedException2. renderAd builds a banner RenderRequest and a RequestContext2, has the
 * ComponentFactory create a session, and wires the session's handler and callback back before
 * returning its config.
 */
package app.core.internal;


import android.content.Context;
import android.os.RemoteException;

import app.ads.browser.util.DebugLog;
import app.ads.core.AdFormat;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.listeners.StringDecryptor;

public final class ServiceConnector2 implements AdLoader2 {
  public final Context context;
  public final ComponentFactory dispatcher;

  public ServiceConnector2(Context context, ComponentFactory dispatcher) {
    this.context = context;
    this.dispatcher = dispatcher;
  }

  @Override
  public final void loadAd(SessionPair pair, SettingsPayload settings, TaggedValue holder) throws WrappedException2 {
    // Both remote calls share one try block, so a failure in clearAdCache skips the load.
    try {
      ((IAdService) holder.value).clearAdCache(settings.locale);

      ((IAdService) holder.value)
          .loadAppOpenAd(
              settings.format,
              settings.payload.toString(),
              pair.first.value.request,
              ObjectWrapper.wrap(context),
              new EventForwarder4(holder),
              (ServiceCallback3) holder.owner);
    } catch (RemoteException exception) {
      DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), exception);
      throw new WrappedException2(exception);
    }
  }

  @Override
  public final Object renderAd(SessionPair pair, SettingsPayload settings, TaggedValue holder) {

    // holder.value must again be an IAdService, or the cast throws ClassCastException.
    RenderRequest renderer = new RenderRequest(settings, (IAdService) holder.value, AdFormat.BANNER);
    RequestContext2 context = new RequestContext2(pair, settings, holder.key);

    SetFactory3 factory = new SetFactory3(renderer, null);
    BaseSession session = dispatcher.create(context, factory);

    // The handler and delegate can only be attached after the session exists, because both come
    // from it.
    renderer.handler = session.getHandler();
    ((ForwardingCallback4) holder.owner).setDelegate(session.getCallback());

    return session.getSessionConfig();
  }
}
