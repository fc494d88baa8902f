/*
 * Handles a web view message that names a resource: after applying overlay settings, it starts an
 * async request on the view, chains a ConfigLookup on the cached executor and hands the final
 * result to a ResultLoader for the same view.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.util.Map;

public final class ResultHandler implements Handler2 {

    public final OverlayClosable handlerConfig;
    public final RegistrarContext scheduler;

    public ResultHandler(OverlayClosable handlerConfig, RegistrarContext scheduler) {
        this.handlerConfig = handlerConfig;
        this.scheduler = scheduler;
    }

    @Override
    public final void handle(Object view, Map message) {
        OverlayClosable config = handlerConfig;
        BrowserWebView webView = (BrowserWebView) view;
        // The overlay is applied even when the message lacks the string and the method returns
        // early.
        HandlerSupport.applyOverlay(message, config);
        String str = (String) message.get(StringDecryptor.decrypt(""));

        if (str == null) {
            Logger3.warn(StringDecryptor.decrypt(""));

            return;
        }

        RegistrarContext currentScheduler = scheduler;
        StateHolder state = StateHolder.wrap(HandlerSupport.requestAsync(webView, str));
        ConfigLookup lookup = new ConfigLookup(currentScheduler, str);
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        // The runner is attached to this transformed future, so the loader only sees the result
        // after the lookup step.
        StateHolder future = Futures.transformAsync(state, lookup, executor);
        ResultLoader loader = new ResultLoader(webView);
        FutureCallbackRunner runner = new FutureCallbackRunner(future, loader);
        ((FutureState) future).addListener(runner, executor);
    }
}
