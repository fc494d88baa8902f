/*
 * Starts a session load by filling the shared LoadParams with the request, extras and an error
 * sink, then building a component from it and the config snapshot and returning the timed load
 * from its binding. Each call overwrites the same LoadParams fields.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import ads.banner.internal.ParcelHolder;

import android.os.Bundle;

public final class SessionFactory extends RequestLoader {

    @Override
    public final ListenableFuture load(SessionRequest session, Bundle options, SettingsPayload settings, SessionPair pair) {
        LoadParams params = loadParams;
        params.request = session;
        params.extras = options;
        params.errorSink = new RequestContext3(pair, settings, prefetch);
        PrefValue flag = Flags3.useTaskServiceForPreload;
        // The tracker becomes the result sink only when the preload flag is on; otherwise
        // resultSink keeps whatever value it had.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)) {
            loadParams.resultSink = tracker;
        }
        SecondValue provider = secondValue;
        LoadParams params2 = loadParams;
        ComponentBuilder2 builder = provider.newComponentBuilder2();
        builder.fourthModule = new LaunchConfig(params2);
        builder.thirdModule = config;
        Binding controller = builder.build().getLogger();
        // resolveLocal runs first and its value is passed to loadWithTimeout.
        return controller.loadWithTimeout(controller.resolveLocal());
    }

    public final SecondValue secondValue;
    public final LoadParams loadParams;
    public final ConfigSnapshot config;
    public final PrefetchTracker prefetch;
    public final RequestTracker tracker;

    public SessionFactory(SecondValue secondValue, LoadParams loadParams, ConfigSnapshot config, PrefetchTracker prefetch, RequestTracker tracker) {
        this.secondValue = secondValue;
        this.loadParams = loadParams;
        this.config = config;
        this.prefetch = prefetch;
        this.tracker = tracker;
    }
}
