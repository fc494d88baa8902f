/*
 * Casts each result to EventListener4 and sends it an error with code 12 carrying the sink's
 * exception message.
 */
package app.core.internal;

public final class ErrorForwarder2 implements ResultCallback2 {
  public final Sink sink;

  public ErrorForwarder2(Sink sink) {
    this.sink = sink;
  }

  @Override
  public void onResult(Object result) {
    ((EventListener4)result).onEvent(
        Preconditions.createError(12, ((Exception)this.sink).getMessage(), null));
  }
}
