/*
 * Turns a request context into an asynchronous result: it converts the source into a built
 * AdRequestFactory, then chains a request step and a result setter on a direct executor. The most
 * recently built factory is kept and returned by getType.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public final class RequestFactory implements Factory {
    public final Executor executor;
    /**
     * Null until the first create; each build overwrites it, so getType reflects the latest
     * request.
     */
    public AdRequestFactory response;

    public RequestFactory() {
        this.executor = DirectExecutor.instance;
    }

    @Override
    public final ListenableFuture create(RequestContext4 context, Resolver resolver, @Nullable Object state) {
        // The state argument is ignored.
        return buildRequest(context, resolver);
    }

    public final ListenableFuture buildRequest(RequestContext4 context, Resolver resolver) {
        AdBuilder builder = resolver.convert(context.source);
        builder.withOptions(new EmptyStub());
        response = (AdRequestFactory) builder.build();
        final Binding call = response.getLogger();
        // One TaskHolder2 is shared by RequestStep and ResultSetter, linking the two stages of the
        // same request.
        final TaskHolder2 state = new TaskHolder2();
        // Run the request step on the wrapped key, then map its result through the adapter.
        ListenableFuture marshalled = StateHolder.wrap(call.resolveLocal());
        ListenableFuture source =
                Futures.transformAsync(marshalled, new RequestStep(this, state, call), executor);
        return Futures.transform(source, new ResultSetter(state), executor);
    }

    @Override
    public final Object getType() { return response; }
}
