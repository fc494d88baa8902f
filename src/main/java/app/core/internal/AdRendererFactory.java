package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import ads.banner.internal.ParcelHolder;

/**
 * Renders content into a container view by building a component from the given parameters
 */
public final class AdRendererFactory extends AdRendererBase {
    // Source of the component builder
    public final ConfigSource builder;
    // Parameters handed to the component
    public final LoadParams state;
    public final NullableHolder adapter;
    public final ConfigSnapshot timeSource;
    public final PairHolder2 signals;
    public final DelayedTimer executor;
    // Container view where the content will be rendered
    public final ViewGroup container;
    public final FlagSettings viewLookup;
    public final PrefetchTracker policy;
    public final RequestTracker adResult;

    public AdRendererFactory(
        ConfigSource builder,
        LoadParams state,
        NullableHolder adapter,
        ConfigSnapshot timeSource,
        PairHolder2 signals,
        DelayedTimer executor,
        @Nullable ViewGroup container,
        @Nullable FlagSettings viewLookup,
        PrefetchTracker policy,
        RequestTracker adResult
    ) {
        this.builder = builder;
        this.state = state;
        this.adapter = adapter;
        this.timeSource = timeSource;
        this.signals = signals;
        this.executor = executor;
        this.container = container;
        this.viewLookup = viewLookup;
        this.policy = policy;
        this.adResult = adResult;
    }

    /**
     * Renders with the given parameters
     * Sets up the component and returns a future to track rendering progress
     */
    @Override
    public final ListenableFuture render(
        SessionRequest request,
        Bundle config,
        SettingsPayload adInfo,
        SessionPair extras
    ) {
        // Store the request and config for later use
        state.request = request;
        state.extras = config;
        
        // Set up error tracking with extras and policy
        state.errorSink = new RequestContext3(extras, adInfo, policy);
        
        // Configure result tracking if enabled
        PrefValue resultFlag = Flags3.resultFlag;
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(resultFlag)) {
            state.resultSink = adResult;
        }
        
        // Get snapshot of loader params to use in component
        LoadParams sinks = state;
        
        // Build and configure the component
        ComponentBuilder3 componentBuilder = builder.newComponentBuilder3();
        componentBuilder.storageModule = new LaunchConfig(sinks);
        componentBuilder.dataModule = timeSource;
        componentBuilder.networkModule = adapter;
        componentBuilder.appModule = signals;
        componentBuilder.sessionModule = new ResourcePair(executor, viewLookup);
        componentBuilder.viewModule = new ViewGroupHolder(container);
        
        // Build the component and get the fetch controller
        Binding fulfiller = componentBuilder.build().getCodecs();
        
        // Get the initial future
        ListenableFuture initialFuture = fulfiller.resolveLocal();
        
        // Load with the initial future and return the result
        return fulfiller.loadWithTimeout(initialFuture);
    }
}
