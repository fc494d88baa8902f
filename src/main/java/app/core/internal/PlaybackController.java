package app.core.internal;

/**
 * A {@link KeyedListener} that exposes its state and can be released.
 */
public interface PlaybackController extends KeyedListener {
  ForwardingListener getState();

  boolean isActive();

  void release();
}
