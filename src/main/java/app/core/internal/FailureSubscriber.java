/*
 * Shared callback that reports a failure to the Bundleable it receives, wrapping ModeException(1)
 * in a PlayerException with code 1003.
 */
package app.core.internal;

public final class FailureSubscriber implements ResultCallback13 {
  public static final FailureSubscriber INSTANCE = new FailureSubscriber();

  @Override
  public final void onResult(Object subscriber) {
    final Bundleable bundleable = (Bundleable) subscriber;
    {
      bundleable.onError(
              PlayerException.fromRuntimeException(
                  new ModeException(1), 1003));
    }
  }
}
