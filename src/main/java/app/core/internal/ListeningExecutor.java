package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface ListeningExecutor extends ExecutorService {
   ListenableFuture submitCallable(Callable task);

   ListenableFuture submitRunnable(Runnable task);
}
