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
    String tag = request.tag;

    synchronized (client.lock) {
      ListenableFuture result;
      int mode = client.connectionMode;

      if (mode == 1 || mode == 3) {
        if (!client.connecting) {
          client.connectionMode = 3;
          client.connecting = true;
          client.clientName = tag;
          client.service.connect();
          ListenableValueFuture pending = client.pending;
          Runnable runnable = () -> client.onPendingDone();
          AppContextHolder executor = AppExecutors.directExecutor;
          pending.future.addListener(runnable, executor);
        }
        result = client.pending;
      } else {
        StatusCode status = new StatusCode(2);
        result = new ErrorWrapper(status);
      }

      return result;
    }
  }
}
