/*
 * Guava listening executor with submit variants for Callable and Runnable tasks, plus a default
 * enqueue that just calls execute.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import com.google.common.util.concurrent.ListeningExecutorService;

public interface ListeningExecutor extends ListeningExecutorService {
   ListenableFuture submitCallable(Callable task);

   ListenableFuture submitRunnable(Runnable task);

   /** ErrorUriMapper's name for running a task on this executor. */
   default void enqueue(Runnable task) {
      execute(task);
   }
}
