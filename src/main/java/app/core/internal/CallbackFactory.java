/*
 * Ignores its input and starts the same asynchronous chain on every map() call. The action factory
 * creates a future from the stored request. That future, the stored mapper and the chain factory's
 * scheduler are then passed to Futures.transformAsync, and the resulting future is returned.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class CallbackFactory implements ResultMapper3 {
   public final Request2 actionBuilderSupplier;
   public final ActionFactory callbackChainBuilderSupplier;
   public final RequestChainFactory httpChainBuilderSupplier;
   public final ResultMapper3 callbackChainCallable;

   public CallbackFactory(RequestChainFactory httpChainBuilderSupplier, ActionFactory callbackChainBuilderSupplier, Request2 actionBuilderSupplier, ResultMapper3 callbackChainCallable) {
      this.httpChainBuilderSupplier = httpChainBuilderSupplier;
      this.callbackChainBuilderSupplier = callbackChainBuilderSupplier;
      this.actionBuilderSupplier = actionBuilderSupplier;
      this.callbackChainCallable = callbackChainCallable;
   }

   @Override
   public final ListenableFuture map(Object input) {
      RequestChainFactory chainFactory = this.httpChainBuilderSupplier;
      ActionFactory actionFactory = this.callbackChainBuilderSupplier;
      Request2 request = this.actionBuilderSupplier;
      ResultMapper3 validator = this.callbackChainCallable;
      // Only the scheduler is taken from the chain factory; it is handed to transformAsync
      // together with the mapper.
      ListeningExecutor contextHolder = chainFactory.scheduler;
      return Futures.transformAsync(actionFactory.create(request), validator, contextHolder);
   }
}
