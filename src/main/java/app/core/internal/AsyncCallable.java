/*
 * Wraps one deferred render call as a RequestHandler: handle ignores its argument and passes the
 * pair, payload and handler fixed at construction to the loader inside loaderHolder, returning
 * that result.
 */
package app.core.internal;

public final class AsyncCallable implements RequestHandler {

    @Override
    public final Object handle(Object obj) throws WrappedException2, AdapterError {
        return loaderHolder.loader.render(pair, payload, handler);
    }

    public final LoaderHolder loaderHolder;
    public final SessionPair pair;
    public final SettingsPayload payload;
    public final HandlerHolder handler;

    public AsyncCallable(LoaderHolder loaderHolder, SessionPair pair, SettingsPayload request, HandlerHolder handler) {
        this.loaderHolder = loaderHolder;
        this.pair = pair;
        this.payload = request;
        this.handler = handler;
    }
}
