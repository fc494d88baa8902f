package app.core.internal;

import android.content.Context;

import common.text.Lookup;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.ads.client.request.RequestData;
import app.wrapper.ValueWrapper;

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
public Object prepare(final SessionPair pair, final SettingsPayload payload,
    final TaggedValue poolItem) {

  final RequestContext2 requestContext =
      new RequestContext2(pair, payload, poolItem.key);

  final ContextSessionHandle handle =
      new ContextSessionHandle(new SessionDelegate(poolItem));

  final ServiceLocator3 component = factory.createRenderer(requestContext, handle);

  component
      .getRegistry()
      .register(
          new LifecycleDelegate((ServiceHolder) poolItem.value),
          executor);

  final SetWrapper setWrapper = component.getSetWrapper();
  final UnmodifiableSet unmodifiable = component.getUnmodifiableSet();
  final ImmutableSet2 immutable = component.getImmutableSet();
  final ListenerBroadcaster2 broadcaster = component.getTimer();
  final EventRelay relay = ((EventRelay) poolItem.owner);
  final SessionEventForwarder delegate = new SessionEventForwarder(immutable, unmodifiable, setWrapper, broadcaster);
  synchronized (relay) {
    relay.delegate = delegate;
  }

  return component.getRenderer();
}
@Override
public void send(SessionPair pair, SettingsPayload pl, TaggedValue pi) throws WrappedException2 {
  if (((ServiceHolder) pi.value).isConnected()) {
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
  ResultHolder resultHolder = (ResultHolder) pi.owner;
  String jsonConfig = pl.payload.toString();
  Objects.requireNonNull(holder);
  try {
    holder.adapter.sendAd(
        new ValueWrapper<>(context),
        request.request,
        null, 
        resultHolder,
        jsonConfig);
  } catch (Throwable e) {
    throw new WrappedException2(e);
  }
}
public static final void fallbackSend(SessionPair pair, SettingsPayload config, TaggedValue entry) {
  try {
    ServiceHolder holder = (ServiceHolder) entry.value;
    RequestData request = pair.first.session.adRequest;
    String jsonConfig = config.payload.toString();
    Objects.requireNonNull(holder);
    try {
      holder.adapter.loadAd(request, jsonConfig);
    } catch (Throwable t) {
      throw new WrappedException2(t);
    }
  } catch (Exception e) {
    final String cfgId = entry.key;
    Logger3.warnWithThrowable(Lookup.resolve("") + cfgId, e);
  }
}
}
