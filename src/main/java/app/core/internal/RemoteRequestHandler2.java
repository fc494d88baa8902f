/*
 * Serves AdLoader2 in two ways. execute builds a request pipeline from the session, client info
 * and tagged value, then wires up its lifecycle listener and callback and returns its settings.
 * handle calls the service's loadAppOpenAd directly instead.
 */
package app.core.internal;


import android.content.Context;

import ads.banner.internal.AdRequestParcel;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class RemoteRequestHandler2 implements AdLoader2 {

    public final Context context;
    public final Executor executor;
    public final RequestFactory3 pipeline;

    public RemoteRequestHandler2(Context context, RequestFactory3 adRequestPipeline, Executor executor) {
        this.context = context;
        this.pipeline = adRequestPipeline;
        this.executor = executor;
    }

    @Override
    public final Object execute(SessionPair sessionPair, SettingsPayload clientInfo, TaggedValue taggedValue) {
        RequestContext2 requestContext = new RequestContext2(sessionPair, clientInfo, taggedValue.key);
        BaseDataProvider requestPipeline = this.pipeline.create(requestContext, new HostFactory(new ValueBridge(taggedValue), null), new IntWrapper2(clientInfo.timeout));
        requestPipeline.getLifecycle().addListener(new LifecycleDelegate(((ServiceHolder)taggedValue.value)), this.executor);
        ((ForwardingCallback4)taggedValue.owner).setDelegate(requestPipeline.getCallback());
        return requestPipeline.getSettings();
    }

    @Override
    public final void handle(SessionPair sessionPair, SettingsPayload clientInfo, TaggedValue taggedValue) throws WrappedException2 {
        ServiceHolder serviceHolder = (ServiceHolder)taggedValue.value;
        AdRequestParcel request = sessionPair.first.value.request;
        String payload = clientInfo.payload.toString();
        Context context = this.context;
        ServiceCallback3 callback = (ServiceCallback3)taggedValue.owner;
        // Checking before the try makes a null holder fail as a NullPointerException rather than
        // as a WrappedException2.
        Objects.requireNonNull(serviceHolder);
        try {
            serviceHolder.service.loadAppOpenAd(ObjectWrapper.wrap(context), request, payload, callback);
            return;
        }
        catch(Throwable ex) {
            // Any failure of the service call, checked or unchecked, is rethrown wrapped in
            // WrappedException2.
            throw new WrappedException2(ex);
        }
    }
}
