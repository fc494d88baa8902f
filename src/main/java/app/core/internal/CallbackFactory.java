package app.core.internal;

import vendor.mobile.shared.async.tasks.AsyncResult;

public final class CallbackFactory implements ResultValidator {
   public final Request2 actionBuilderSupplier;
   public final ActionFactory callbackChainBuilderSupplier;
   public final RequestChainFactory httpChainBuilderSupplier;
   public final ResultValidator callbackChainCallable;

   public CallbackFactory(RequestChainFactory httpChainBuilderSupplier, ActionFactory callbackChainBuilderSupplier, Request2 actionBuilderSupplier, ResultValidator callbackChainCallable) {
      this.httpChainBuilderSupplier = httpChainBuilderSupplier;
      this.callbackChainBuilderSupplier = callbackChainBuilderSupplier;
      this.actionBuilderSupplier = actionBuilderSupplier;
      this.callbackChainCallable = callbackChainCallable;
   }

   @Override
   public final AsyncResult map(Object input) {
      RequestChainFactory chainFactory = this.httpChainBuilderSupplier;
      ActionFactory actionFactory = this.callbackChainBuilderSupplier;
      Request2 request = this.actionBuilderSupplier;
      ResultValidator validator = this.callbackChainCallable;
      AppContextHolder contextHolder = chainFactory.appContextHolderSupplier;
      return PrimitiveFactoryHolder.create(actionFactory.create(request), validator, contextHolder);
   }
}
