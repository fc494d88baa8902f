/*
 * Drives interstitial ad requests through a remote service held in the TaggedValue. handle() takes
 * the ServiceHolder, the request parcel, the JSON payload and the web config from its arguments.
 * It asks the service for an interstitial ad and passes the owner callback to report back.
 * execute() creates a session from the request context, observes its lifecycle on the executor,
 * and gives the session's delegate to the forwarding callback. It then returns the session config.
 */
package app.core.internal;

import android.content.Context;

import ads.banner.internal.AdRequestParcel;
import app.ads.browser.util.JsonUtils;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class RequestHandler4 implements AdLoader2 {
    public final Context context;
    public final Executor executor;
    public final ComponentFactory7 resolver;
    public final VersionParcelable transport;

    @Override
    public final void handle(SessionPair requestContext, SettingsPayload clientInfo, TaggedValue taggedValue) throws WrappedException2 {
        ServiceHolder serviceHolder = (ServiceHolder) taggedValue.value;
        SessionRequest clock = requestContext.first.value;
        String jSONObject = clientInfo.payload.toString();
        String jsonString = JsonUtils.toJsonString(clientInfo.webConfig);
        Context context2 = this.context;
        AdRequestParcel adRequestParcel = clock.request;
        ServiceCallback3 initCallback = (ServiceCallback3) taggedValue.owner;
        // A null holder fails here with NullPointerException before the service is called.
        Objects.requireNonNull(serviceHolder);
        try {
            serviceHolder.service.requestInterstitialAd(ObjectWrapper.wrap(context2), adRequestParcel, jSONObject, jsonString, initCallback);
            return;
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public RequestHandler4(Context context, VersionParcelable entrySet, ComponentFactory7 componentFactory, Executor executor2) {
        this.context = context;
        this.transport = entrySet;
        this.resolver = componentFactory;
        this.executor = executor2;
    }

    @Override
    public final Object execute(SessionPair requestContext, SettingsPayload clientInfo, TaggedValue taggedValue) {
        // The HandlerLink ties the new session back to this handler and the same TaggedValue, and
        // the key becomes part of the RequestContext2.
        BaseSession componentBase = this.resolver.createSession(new RequestContext2(requestContext, clientInfo, taggedValue.key), new HostFactory(new HandlerLink(this, taggedValue), null));
        componentBase.getLifecycle().addObserver(new LifecycleDelegate((ServiceHolder) taggedValue.value), this.executor);
        ((ForwardingCallback4) taggedValue.owner).setDelegate(componentBase.getDelegate());
        return componentBase.getSessionConfig();
    }
}
