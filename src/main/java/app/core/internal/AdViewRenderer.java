/*
 * Loads an ad through a remote ad service and then wraps the resulting view in a renderer. handle
 * starts the load, choosing one of two service calls by a feature flag and the client's active
 * state. execute applies the same test to pick the view, then builds the renderer, tracks the view
 * and hands the renderer's relay to the callback. Both methods rethrow RemoteException inside
 * WrappedException2.
 */
package app.core.internal;


import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.ExecutionException;

// Implementation of AdLoader2 for loading and rendering ads in view components
public final class AdViewRenderer implements AdLoader2 {
    public final Context context;
    public final RendererFactory2 loaderFactory;
    /**
     * The view that execute passes to the renderer when the flag is off or the client is inactive.
     */
    public View adView;
    /**
     * Queried only on execute's flag-on path, for the page view and its active state, so it must
     * be set before execute takes that path.
     */
    public ClientInterface adController;

    public AdViewRenderer(Context context, RendererFactory2 loaderFactory) {
        this.context = context;
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final void handle(SessionPair params, SettingsPayload clientInfo, TaggedValue serviceInfo) throws WrappedException2 {
        try {
            IAdService adService = (IAdService) serviceInfo.value;
            
            // Clear any existing ad cache
            String viewIdentifier = clientInfo.locale;
            // The cache entry is keyed by the client's locale value.
            adService.clearAdCache(viewIdentifier);
            
            // Check feature flag
            PrefValue appFlag = Flags3.appFlag;
            boolean featureEnabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(appFlag);
            // Both branches pass identical arguments and differ only in the service method. Each
            // call gets a fresh CallbackForwarder bound to this renderer and the service info.
            if (featureEnabled && clientInfo.active) {
                // Use the method that supports callbacks
                adService.loadAdWithCallback(
                    clientInfo.format,
                    clientInfo.payload.toString(),
                    params.first.value.request,
                    ObjectWrapper.wrap(context),
                    new CallbackForwarder(this, serviceInfo),
                    (ServiceCallback3) serviceInfo.owner,
                    params.first.value.adSize
                );
            } else {
                // Use the method that supports callbacks (alternative)
                adService.loadNativeAdWithCallback(
                    clientInfo.format,
                    clientInfo.payload.toString(),
                    params.first.value.request,
                    ObjectWrapper.wrap(context),
                    new CallbackForwarder(this, serviceInfo),
                    (ServiceCallback3) serviceInfo.owner,
                    params.first.value.adSize
                );
            }
        } catch (RemoteException re) {
            throw new WrappedException2(re);
        }
    }

    @Override
    public final Object execute(SessionPair params, SettingsPayload clientInfo, TaggedValue serviceInfo) throws WrappedException2 {
        PrefValue appFlag = Flags3.appFlag;
        View currentView;
        
        boolean featureEnabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(appFlag);
        // This is the same flag-and-active test that handle uses, so execute follows the same path
        // as the load when the flag has not changed between the calls.
        if (!featureEnabled || !clientInfo.active) {
            currentView = adView;
        } else {
            try {
                View adView = (View) ObjectWrapper.unwrap(adController.getPage());
                boolean isActive = adController.isActive();
                
                if (adView == null) {
                    // A missing page view is a hard failure carrying a decoded message.
                    throw new WrappedException2(new Exception(StringDecryptor.decrypt("")));
                }
                
                if (!isActive) {
                    currentView = adView;
                } else {
                    // An already-complete null future seeds the transform, so ViewVisibilityMapper
                    // runs on the immediate executor with this view and the client info.
                    ListenableFuture immediateBackground = Futures.immediateFuture(null);
                    
                    ListenableFuture viewVisibilityMapperResult = Futures.transformAsync(
                        immediateBackground, new ViewVisibilityMapper(this, adView, clientInfo), 
                        AppExecutors.immediateExecutor
                    );
                    
                    try {
                        // get waits for the mapped view; an interruption or a mapper failure is
                        // rethrown wrapped in WrappedException2.
                        currentView = (View) ((FutureState) viewVisibilityMapperResult).get();
                    } catch (InterruptedException ie) {
                        throw new WrappedException2(ie);
                    } catch (ExecutionException ee) {
                        throw new WrappedException2(ee);
                    }
                }
            } catch (RemoteException re) {
                throw new WrappedException2(re);
            }
        }
        
        // Create RequestContext2
        RequestContext2 requestContext = new RequestContext2(params, clientInfo, serviceInfo.key);
        
        // Extract all parameters and create ViewDependencies
        ViewDependencies loaderDependencies = new ViewDependencies(
            currentView, null, new ResultFetcher(serviceInfo), (ListParser) clientInfo.placements.get(0)
        );
        
        // Create the renderer through the loader factory
        AbstractWorkerTask renderer = this.loaderFactory.createRenderer(requestContext, loaderDependencies);
        
        // Get the tracker from the renderer's component
        ViewabilityTracker tracker = (ViewabilityTracker) ((RendererComponentImpl) renderer).viewabilityProvider.get();
        
        // Track the root view
        tracker.trackView(currentView);
        
        // Hand the renderer's relay to the callback
        ForwardingCallback4 callback = (ForwardingCallback4) serviceInfo.owner;
        TaskRelay engineResult = renderer.getQuinaryStore();
        
        // The delegate is assigned while holding the callback's own monitor, so code that
        // synchronizes on the same callback sees the relay once it is set.
        synchronized (callback) {
            callback.delegate = engineResult;
        }
        
        // The caller receives the renderer's worker factory, not the renderer itself.
        return renderer.getWorkerFactory();
    }
}
