/*
 * Loads through a ServiceHolder held in a TaggedValue whose owner is an EventRelay. handle sends
 * at once with fallbackSend when the holder connects; otherwise it parks a ComponentBundle as the
 * relay's runner and starts the service with a callback. execute builds the renderer component
 * from the factory and installs a SessionEventForwarder as the relay's delegate. Both writes to
 * the relay here hold its lock.
 */
package app.core.internal;

import android.content.Context;

import common.text.Lookup;

import java.util.Objects;
import java.util.concurrent.Executor;

import ads.banner.internal.AdRequestParcel;
import com.google.android.gms.dynamic.ObjectWrapper;

/** {@link AdLoader2} that loads through the adapter of a {@link ServiceHolder}. */
public final class SendDispatcher implements AdLoader2 {
  public final Context context;
  public final Executor executor;
  public final AdRequestFactory factory;

  public SendDispatcher(Context context, Executor executor, AdRequestFactory factory) {
    this.context = context;
    this.executor = executor;
    this.factory = factory;
  }
@Override
public Object execute(final SessionPair pair, final SettingsPayload payload,
    final TaggedValue poolItem) {

  final RequestContext2 requestContext =
      new RequestContext2(pair, payload, poolItem.key);

  final ContextSessionHandle handle =
      new ContextSessionHandle(new SessionDelegate(new HandlerHolder(poolItem.value, (EventRelay) poolItem.owner, poolItem.key)));

  final ServiceLocator3 component = factory.createRenderer(requestContext, handle);

  // Registers a LifecycleDelegate for the holder on the component's tertiary store, to run on this
  // dispatcher's executor.
  component
      .getTertiaryStore()
      .register(
          new LifecycleDelegate((ServiceHolder) poolItem.value),
          executor);

  final SetWrapper setWrapper = component.getQuaternaryStore();
  final Repository unmodifiable = component.getPrimaryStore();
  final Tokens immutable = component.getCodec();
  final ListenerBroadcaster2 broadcaster = component.getTimer();
  final EventRelay relay = ((EventRelay) poolItem.owner);
  final SessionEventForwarder delegate = new SessionEventForwarder(immutable, unmodifiable, setWrapper, broadcaster);
  synchronized (relay) {
    relay.delegate = delegate;
  }

  return component.getRenderer();
}
@Override
public void handle(SessionPair pair, SettingsPayload pl, TaggedValue pi) throws WrappedException2 {
  if (((ServiceHolder) pi.value).connect()) {
    SendDispatcher.fallbackSend(pair, pl, pi);
    return;
  }

  // Not connected yet: keep a runner on the relay, then send through the adapter.
  ComponentBundle action = new ComponentBundle(this, pair, pl, pi);
  
  final EventRelay relay = ((EventRelay) pi.owner);
  synchronized (relay) {
    relay.runner = action;
  }
  Context context = this.context;
  ServiceHolder holder = (ServiceHolder) pi.value;
  SessionRequest request = pair.first.value;
  SessionCallback2 resultHolder = (SessionCallback2) pi.owner;
  String jsonConfig = pl.payload.toString();
  Objects.requireNonNull(holder);
  // The relay doubles as the service's callback. Any throwable from the service call reaches
  // handle's caller as a WrappedException2.
  try {
    holder.service.initializeWithCallback(
        ObjectWrapper.wrap(context),
        request.request,
        null, 
        resultHolder,
        jsonConfig);
  } catch (Throwable e) {
    throw new WrappedException2(e);
  }
}
/**
 * Calls requestRewardedAdSimple with the request parcel and JSON config. Exceptions reaching the
 * outer catch are logged with the entry's key appended and are not rethrown.
 */
public static final void fallbackSend(SessionPair pair, SettingsPayload config, TaggedValue entry) {
  try {
    ServiceHolder holder = (ServiceHolder) entry.value;
    AdRequestParcel request = pair.first.value.request;
    String jsonConfig = config.payload.toString();
    Objects.requireNonNull(holder);
    try {
      holder.service.requestRewardedAdSimple(request, jsonConfig);
    } catch (Throwable t) {
      throw new WrappedException2(t);
    }
  } catch (Exception e) {
    final String cfgId = entry.key;
    Logger3.warnWithThrowable(Lookup.resolve("") + cfgId, e);
  }
}
}
