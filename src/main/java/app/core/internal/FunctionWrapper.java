/*
 * Maps a future's value through a Transformer: compute casts the stored function to Transformer
 * and applies it to the incoming value, and onResult passes the outcome to complete.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

/** Applies a {@link Transformer} to the value of a future. */
public final class FunctionWrapper extends ChainedFutureTask {
  public FunctionWrapper(ListenableFuture future, Transformer transformer) {
    super(future, transformer);
  }

  @Override
  public Object compute(
      Object fFunction, Object output) {
    Transformer transformer = (Transformer) fFunction;
    return transformer.apply(output);
  }

  @Override
  public void onResult(Object result) {
    complete(result);
  }
}
