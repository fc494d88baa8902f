/*
 * Builds a request binding and loads it asynchronously on the given executor. When
 * RequestFactory10 has no listener yet, one is produced in one of two ways. If the enabled policy
 * is on, it comes from signals gathered through the binding's logger; otherwise it is built on the
 * spot. The result is then cast by ResultCaster and fed to SessionLoadFunction, and an Exception
 * along the chain goes to ExceptionToNullFunction.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ChainedLoader2 implements Factory {
    public final Executor executor;
    public final ResultCallback9 loggingCallback = new LoggingCallback();
    public final EventListener3 source;

    public ChainedLoader2(EventListener3 source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture create(RequestContext4 requestContext, Resolver link, Object obj) {
        // The built object is cast to AdRequestFactory, so any other type throws
        // ClassCastException here.
        return load(requestContext, (AdRequestFactory) link.convert(requestContext.source).withOptions(new EmptyStub()).build());
    }

    public final ListenableFuture load(RequestContext4 requestContext, AdRequestFactory apiServiceBinding) {
        RequestFactory10 requestOwner = new RequestFactory10(this.source, apiServiceBinding, this.executor);
        ListenableFuture transform;
        if (requestOwner.listener == null) {
            ListenableFuture sessionFuture;
            boolean enabled = (Boolean) PolicyConstants.enabledPolicy.get();
            if (enabled) {
                Binding logger = apiServiceBinding.getLogger();
                // On this path source must be a DefaultEventListener, otherwise the cast throws.
                ParcelableConfig2 parcelableConfig2 = ((DefaultEventListener) this.source).config;
                PackageContext signalSource = logger.packageContext;
                TaskChain taskBuilder = logger.serviceDelegate.stage(RequestIdentity.SESSION, signalSource.loadSignals());
                ListenableFuture signalsFuture = taskBuilder.transformOn(new SignalRequestFunction(logger, parcelableConfig2), taskBuilder.source.executor).build();
                BindingResultCallback signalCallback = new BindingResultCallback(logger);
                Executor callbackExecutor = logger.executor;
                // BindingResultCallback observes the signals outcome on the logger's executor,
                // separately from the session chain.
                signalsFuture.addListener(new FutureCallbackRunner(signalsFuture, signalCallback), callbackExecutor);
                // ErrorCodeException2 failures from the signals or session step are routed to
                // SessionFallbackFunction instead of propagating as that type.
                sessionFuture = PrimitiveFactoryHolder.catching(PrimitiveFactoryHolder.transform(StateHolder.wrap(signalsFuture), new SessionResultFunction(requestOwner), this.executor), ErrorCodeException2.class, new SessionFallbackFunction(requestOwner), this.executor);
            } else {
                // Without the policy, the request is created immediately and stored on
                // requestOwner before being wrapped with immediate.
                requestOwner.listener = new PairHolder3(null, requestOwner.createRequest());
                sessionFuture = PrimitiveFactoryHolder.immediate(requestOwner.listener);
            }
            transform = PrimitiveFactoryHolder.transform(sessionFuture, ResultCaster.INSTANCE, this.executor);
        } else {
            transform = PrimitiveFactoryHolder.immediate(requestOwner.listener);
        }
        return PrimitiveFactoryHolder.catching(PrimitiveFactoryHolder.transformAsync(StateHolder.wrap(transform), new SessionLoadFunction(this, apiServiceBinding), this.executor), Exception.class, new ExceptionToNullFunction(), this.executor);
    }

    @Override
    public final Object getType() {
        return null;
    }
}
