package app.core.internal;

/**
 * A {@link KeyedListener} that exposes its state and can be released.
 */
public interface PlaybackController extends KeyedListener {
  ForwardingListener getState();

  boolean isActive();

  void release();

  /** Sends the named event with these parameters to the ad's page. */
  default void report(String event, java.util.Map params) {
    onEventWithParams(event, params);
  }
}
