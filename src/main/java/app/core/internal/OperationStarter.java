/*
 * Starts the operation on the delegate's client while holding the client's stateLock. In mode 1 or
 * 3 it starts at most one connect cycle and returns the shared eventBus future; any other mode
 * gets a failed result.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class OperationStarter implements ActionFactory {
  public final RequestChainFactory delegate;

  public OperationStarter(RequestChainFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public final ListenableFuture create(Request2 request) {
    ServiceConnectionClient client = this.delegate.fileCache;
    String tag = request.packageName;

    synchronized (client.stateLock) {
      ListenableFuture result;
      int mode = client.connectionMode;

      if (mode == 1 || mode == 3) {
        // Only the first caller starts the connect. Later callers, while isDisconnecting stays
        // true, get the same eventBus future.
        if (!client.isDisconnecting) {
          client.connectionMode = 3;
          client.isDisconnecting = true;
          client.clientName = tag;
          client.wallet.connect();
          ListenableValueFuture pending = client.eventBus;
          Runnable runnable = () -> client.disconnect();
          AppContextHolder executor = AppExecutors.directExecutor;
          // disconnect runs on directExecutor once eventBus.future completes.
          pending.future.addListener(runnable, executor);
        }
        result = client.eventBus;
      } else {
        ErrorCodeException2 status = new ErrorCodeException2(2);
        result = new ErrorWrapper(status);
      }

      return result;
    }
  }
}
