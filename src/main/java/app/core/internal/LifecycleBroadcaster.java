/*
 * Fans lifecycle and load events out to the listener set held by ExecutorRegistry, handing
 * forEachListener a per-event lambda or action object that invokes the matching callback.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Set;

/** Forwards each lifecycle event to every registered {@link LifecycleListener}. */
public final class LifecycleBroadcaster extends ExecutorRegistry implements LifecycleListener2 {
  public LifecycleBroadcaster(Set listeners) {
    super(listeners);
  }

  @Override
  public void onPause() {
    // Each listener is cast to LifecycleListener2, so a set member of another type throws
    // ClassCastException here.
    forEachListener(listener -> ((LifecycleListener2) listener).onPause());
  }

  @Override
  public void onResume() {
    forEachListener(listener -> ((LifecycleListener2) listener).onResume());
  }

  @Override
  public void onLoadStarted(String adUnitId) {
    StringDecryptor.decrypt("");

    forEachListener(new StringConsumer());
  }

  @Override
  public void onLoadFailed(String adUnitId, String backendMfstLoadError) {
    // Both strings are captured in the action, so each listener receives the same pair.
    forEachListener(new StringPairSetter(adUnitId, backendMfstLoadError));
  }

  @Override
  public void onLoadCancelled(String adUnitId) {
    forEachListener(new StringApplier(adUnitId));
  }

  @Override
  public void onLoadTimeout(String adUnitId) {
    forEachListener(new StringValueSetter(adUnitId));
  }
}
