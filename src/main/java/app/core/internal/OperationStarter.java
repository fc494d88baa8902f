package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

public final class OperationStarter implements ActionFactory {
  public final RequestChainFactory delegate;

  public OperationStarter(RequestChainFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public final OooO00o execute(Request2 request) {
    ServiceConnectionClient client = this.delegate.fileCache;
    String tag = request.tag;

    synchronized (client.lock) {
      OooO00o result;
      int mode = client.connectionMode;

      if (mode == 1 || mode == 3) {
        if (!client.connecting) {
          client.connectionMode = 3;
          client.connecting = true;
          client.clientName = tag;
          client.service.connect();
          PendingCallback pending = client.pending;
          Runnable runnable = () -> client.onPendingDone();
          AppContextHolder executor = AppGlobals.directExecutor;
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
