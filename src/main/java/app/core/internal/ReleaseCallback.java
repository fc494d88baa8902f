/*
 * Stateless callback, shared through INSTANCE, that sends an error built by
 * Preconditions.createError(11, null, null) to the EventListener4 it receives.
 */
package app.core.internal;

public final class ReleaseCallback implements ResultCallback2 {

  public static final ReleaseCallback INSTANCE = new ReleaseCallback();

  @Override
  public void onResult(Object result) {
    ((EventListener4) result)
        .onEvent(Preconditions.createError(11, null, null));
  }
}
