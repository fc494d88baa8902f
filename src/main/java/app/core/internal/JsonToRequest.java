/*
 * Turns a JSON response into a further asynchronous step. It builds a request factory from the
 * configuration's context, time source and feature flags, wraps the JSON in a future, and chains a
 * ViewLoadTask onto it on the configuration's scheduler.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;

import ads.webview.client.AppContainer;

import java.util.Objects;

import org.json.JSONObject;

public final class JsonToRequest implements ResultMapper3 {
    public final RequestChainFactory config;

    public JsonToRequest(RequestChainFactory adCommand) {
        this.config = adCommand;
    }

    @Override
    public final ListenableFuture map(Object response) {
        RequestChainFactory config = this.config;
        JSONObject jsonObject = (JSONObject) response;
        Objects.requireNonNull(config);

        // A new factory and task are built on every call; nothing is cached between responses.
        RequestFactory2 factory =
                AppContainer.INSTANCE.RequestFactories.create(config.context, config.timeSource, config.featureFlags);
        String key = StringDecryptor.decrypt("");

        ViewLoadTask funnelImpl =
                new ViewLoadTask(factory.client, key, Defaults4.store, ServerConfig::new);
        ListenableFuture jsonListenable = StateHolder.wrap(PrimitiveFactoryHolder.ofValue(jsonObject));

        return PrimitiveFactoryHolder.chain(jsonListenable, funnelImpl, config.scheduler);
    }
}
