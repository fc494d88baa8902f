package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

import ads.webview.client.AppContainer;

import java.util.Objects;

import org.json.JSONObject;

public final class JsonToRequest implements ResultMapper3 {
    public final RequestChainFactory config;

    public JsonToRequest(RequestChainFactory adCommand) {
        this.config = adCommand;
    }

    @Override
    public final OooO00o map(Object response) {
        RequestChainFactory config = this.config;
        JSONObject jsonObject = (JSONObject) response;
        Objects.requireNonNull(config);

        RequestFactory2 factory =
                AppContainer.OverlayServices.RequestFactories.create(config.context, config.timeSource, config.featureFlags);
        String key = StringTables.Lookup.StringDecryptor.decrypt("");

        ViewLoadTask funnelImpl =
                new ViewLoadTask(factory.client, key, Defaults4.store, ServerConfig::new);
        OooO00o jsonListenable = StateHolder.wrap(PrimitiveFactoryHolder.ofValue(jsonObject));

        return PrimitiveFactoryHolder.chain(jsonListenable, funnelImpl, config.scheduler);
    }
}
