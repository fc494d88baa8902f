package app.core.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Waits for the loader's pending future, then merges the bytes of its pending result into
 * the target builder.
 */
public final class FlushTask implements Callable {

  public final DexLoader source;
  public final TaskConfig streamTarget;

  public FlushTask(
      DexLoader source,
      TaskConfig streamTarget) {
    this.source = source;
    this.streamTarget = streamTarget;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    final Future future = this.source.prefetchFuture;
    if (future != null) {
      future.get();
    }
    if (this.source.pendingResult != null) {
      try {
        synchronized (this.streamTarget) {
          final byte[] bytes = this.source.pendingResult.toByteArray();
          this.streamTarget.mergeFrom(bytes, 0, bytes.length, ExtensionRegistry.EMPTY);
        }
      } catch (PoolException | NullPointerException e) {
        // Merge failures are ignored.
      }
    }
    return null;
  }
}
