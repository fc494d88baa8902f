/*
 * Loads rewarded ads through a remote service carried in a TaggedValue. handle chooses the service
 * call by the request's format mode and only logs a warning on failure. execute builds a renderer
 * from the factory, registers a LifecycleDelegate on its lifecycle with the executor, points the
 * owning callback at the renderer's track and returns the renderer.
 */
package app.core.internal;


import app.listeners.StringDecryptor;

import android.content.Context;

import ads.banner.internal.AdRequestParcel;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.concurrent.Executor;

public final class RequestHandler3 implements AdLoader2 {
    public final Context appContext;
    public final Executor executor;
    public final AdRequestFactory factory;

    public RequestHandler3(Context context, Executor executor, AdRequestFactory adRequestFactory) {
        this.appContext = context;
        this.executor = executor;
        this.factory = adRequestFactory;
    }

    @Override // app.core.internal.AdLoader2
    public final Object execute(SessionPair sessionPair, SettingsPayload settingsPayload, TaggedValue taggedValue) {
        RequestContext2 requestContext = new RequestContext2(sessionPair, settingsPayload, taggedValue.key);
        ContextSessionHandle sessionHandle = new ContextSessionHandle(new ServiceInitializer(taggedValue));
        ServiceLocator3 locator = this.factory.createRenderer(requestContext, sessionHandle);
        // Lifecycle events from the renderer reach the service holder's delegate on this class's
        // executor, not on the caller's thread.
        locator.getLifecycle().register(new LifecycleDelegate((ServiceHolder) taggedValue.value), this.executor);
        ((ForwardingCallback4) taggedValue.owner).setDelegate(locator.getTrack());
        return locator.getRenderer();
    }

    @Override // app.core.internal.AdLoader2
    public final void handle(final SessionPair sessionPair, final SettingsPayload settingsPayload, final TaggedValue taggedValue) {
        try {
            SessionRequest sessionRequest = sessionPair.first.value;
            // Mode 3 goes through requestRewardedInterstitialAd; every other mode uses
            // loadRewardedAd with the same arguments.
            if (sessionRequest.format.mode == 3) {
                ServiceHolder serviceHolder = (ServiceHolder) taggedValue.value;
                Context context = this.appContext;
                AdRequestParcel requestParcel = sessionRequest.request;
                String payload = settingsPayload.payload.toString();
                ServiceCallback3 callback = (ServiceCallback3) taggedValue.owner;
                try {
                    // The context is wrapped with ObjectWrapper to be passed to the service, and
                    // the settings payload is sent in its string form.
                    serviceHolder.service.requestRewardedInterstitialAd(ObjectWrapper.wrap(context), requestParcel, payload, callback);
                } catch (Throwable th) {
                    // Any Throwable from the remote call, Errors included, is rewrapped in
                    // WrappedException2 before leaving this block.
                    throw new WrappedException2(th);
                }
            } else {
                ServiceHolder serviceHolder = (ServiceHolder) taggedValue.value;
                Context context = this.appContext;
                AdRequestParcel requestParcel = sessionRequest.request;
                String payload = settingsPayload.payload.toString();
                ServiceCallback3 callback = (ServiceCallback3) taggedValue.owner;
                try {
                    serviceHolder.service.loadRewardedAd(ObjectWrapper.wrap(context), requestParcel, payload, callback);
                } catch (Throwable th) {
                    throw new WrappedException2(th);
                }
            }
        } catch (Exception e) {
            // The warning ends with the tagged value's key so the failed request can be
            // identified. Nothing is rethrown, so the caller of handle gets no signal from here.
            Logger3.warnWithThrowable(StringDecryptor.decrypt("").concat(String.valueOf(taggedValue.key)), e);
        }
    }
}
