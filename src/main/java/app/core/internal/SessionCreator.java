/*
 * Builds a component graph for each session request and returns its load future. create fills the
 * shared LoadParams with the request, extras and a RequestContext3 error sink, and may route
 * results to the RequestTracker. It then builds an AppComponentBuilder from those params, the
 * config snapshot, the pair holder and a ViewGroupHolder given null, and starts the load through
 * the resulting binding's loadWithTimeout.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

public final class SessionCreator extends SessionCreatorBase {
    public final SecondValue component;
    public final PairHolder2 pairHolder;
    public final LoadParams params;
    public final ConfigSnapshot config;
    public final PrefetchTracker tracker;
    public final RequestTracker requests;

    public SessionCreator(SecondValue component, PairHolder2 pairHolder, LoadParams params, ConfigSnapshot config, PrefetchTracker tracker, RequestTracker requests) {
        this.component = component;
        this.pairHolder = pairHolder;
        this.params = params;
        this.config = config;
        this.tracker = tracker;
        this.requests = requests;
    }

    @Override // app.core.internal.SessionCreatorBase
    public final ListenableFuture create(SessionRequest sessionRequest, Bundle bundle, SettingsPayload settingsPayload, SessionPair sessionPair) {
        LoadParams loadParams = this.params;
        // The same LoadParams instance is updated in place on every call and is later wrapped in
        // LaunchConfig, so these fields must be set before build.
        loadParams.request = sessionRequest;
        loadParams.extras = bundle;
        loadParams.errorSink = new RequestContext3(sessionPair, settingsPayload, this.tracker);
        // When the share flag is off, resultSink keeps whatever value it already had.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.shareFlag)).booleanValue()) {
            this.params.resultSink = this.requests;
        }
        SecondValue componentSource = this.component;
        LoadParams currentParams = this.params;
        AppComponentBuilder builder = componentSource.newAppComponentBuilder();
        builder.dataModule = new LaunchConfig(currentParams);
        builder.storageModule = this.config;
        builder.settingsModule = this.pairHolder;
        builder.coreModule = new ViewGroupHolder(null);
        Binding fetch = builder.build().getLogger();
        return fetch.loadWithTimeout(fetch.resolveLocal());
    }
}
