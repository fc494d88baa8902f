/*
 * Requests banner-style ads from a remote service and turns the loaded result into a renderer.
 * handle() picks an ad size and sends either an interscroller request or a plain banner request
 * through the service in the TaggedValue's holder. execute() later reads the resulting view back
 * from that same service and builds the renderer around it. Both methods branch on the same test,
 * the useNativeView flag together with clientInfo.active, so a request and its retrieval take
 * matching paths. Remote failures surface as WrappedException2.
 */
package app.core.internal;


import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.JsonUtils;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.ads.core.AdSize;
import com.google.common.util.concurrent.ListenableFuture;
import app.listeners.StringDecryptor;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class NativeViewFactory implements AdLoader2 {
    public final RendererFactory2 renderer;
    public final Context context;
    public final Executor executor;

    @Override
    public final void handle(SessionPair sessionPair, SettingsPayload clientInfo,
                         TaggedValue handlerHolder) throws WrappedException2 {
        // Size order: a flexible-width requested size comes first, then the native-view path, and
        // otherwise a size derived from the response placements.
        AdSizeParcel adSize = sessionPair.first.value.adSize;
        AdSizeParcel overrideSize;
        if (adSize.flexWidth) {
            Context context = this.context;
            Object creator = AdSizeParcel.CREATOR;
            AdSize size = new AdSize(adSize.width, adSize.height);
            // Flexible width maps to a landscape size that keeps the requested height; for
            // example, a 320x50 request yields AdSize(320, 50) with landscapeHeight 50.
            size.landscape = true;
            size.landscapeHeight = adSize.height;
            overrideSize = new AdSizeParcel(context, size);
        } else if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.useNativeView) && clientInfo.active) {
            Context context = this.context;
            Object creator = AdSizeParcel.CREATOR;
            AdSize size = new AdSize(adSize.width, adSize.height);
            // Same construction as above, but marked portrait and keeping the requested height.
            size.portrait = true;
            size.portraitHeight = adSize.height;
            overrideSize = new AdSizeParcel(context, size);
        } else {
            // Fallback: the size is computed from the placements list carried by the response.
            overrideSize = Preconditions.adSizeFor(this.context, clientInfo.placements);
        }
        // This repeats the earlier test, so a flexible-width request still goes to the
        // interscroller call when the flag and active are both set.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.useNativeView) && clientInfo.active) {
            ServiceHolder serviceHolder = (ServiceHolder) handlerHolder.value;
            Context context = this.context;
            AdRequestParcel adRequest = sessionPair.first.value.request;
            String payloadStr = clientInfo.payload.toString();
            String configStr = JsonUtils.toJsonString(clientInfo.webConfig);
            ServiceCallback3 callback = (ServiceCallback3) handlerHolder.owner;
            // Fails with NullPointerException before any remote call if the holder has no service
            // wrapper.
            Objects.requireNonNull(serviceHolder);
            try {
                RemoteCallbackContract service = serviceHolder.service;
                service.requestInterscrollerAd(ObjectWrapper.wrap(context), overrideSize, adRequest,
                    payloadStr, configStr, callback);
            } catch (Throwable throwable) {
                // Any Throwable from the remote call, runtime errors included, becomes the one
                // checked type callers handle.
                throw new WrappedException2(throwable);
            }
            // Returning here keeps the banner request below from also being sent.
            return;
        }
        ServiceHolder serviceHolder = (ServiceHolder) handlerHolder.value;
        Context context = this.context;
        AdRequestParcel adRequest = sessionPair.first.value.request;
        String payloadStr = clientInfo.payload.toString();
        String configStr = JsonUtils.toJsonString(clientInfo.webConfig);
        ServiceCallback3 callbackWrapper = (ServiceCallback3) handlerHolder.owner;
        Objects.requireNonNull(serviceHolder);
        try {
            RemoteCallbackContract service = serviceHolder.service;
            service.requestBannerAd(ObjectWrapper.wrap(context), overrideSize, adRequest,
                payloadStr, configStr, callbackWrapper);
        } catch (Throwable throwable) {
            throw new WrappedException2(throwable);
        }
    }

    @Override
    public final Object execute(SessionPair sessionPair, SettingsPayload clientInfo,
                             TaggedValue handlerHolder) throws WrappedException2 {
        View resultPage;
        // Must mirror the branch in handle(), since the view is read from the client that the
        // interscroller request populated.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.useNativeView) && clientInfo.active) {
            ServiceHolder serviceHolder = (ServiceHolder) handlerHolder.value;
            Objects.requireNonNull(serviceHolder);
            ClientInterface iface;
            try {
                iface = serviceHolder.service.getClient();
            } catch (Throwable throwable) {
                throw new WrappedException2(throwable);
            }
            // A missing client is logged and ends the load; a null page below ends it as well,
            // without logging.
            if (iface == null) {
                String message = StringDecryptor.decrypt("");
                Logger3.error(message);
                Exception stub = new Exception(message);
                throw new WrappedException2(stub);
            }
            boolean pageOk;
            try {
                resultPage = (View) ObjectWrapper.unwrap(iface.getPage());
                pageOk = iface.isActive();
            } catch (RemoteException ex) {
                throw new WrappedException2(ex);
            }
            if (resultPage == null) {
                throw new WrappedException2(new Exception(
                    StringDecryptor.decrypt("")));
            }
            // When the client reports active, the page passes through AnchoredBannerValidator. The
            // input future is already complete and the executor is immediate, so the transform
            // runs on this thread and get() returns its output, which replaces the view.
            if (pageOk) {
                ListenableFuture immediate = Futures.immediateFuture(null);
                ListenableFuture rendered =
                    Futures.transformAsync(immediate, new AnchoredBannerValidator(this, resultPage, clientInfo),
                        AppExecutors.immediateExecutor);
                try {
                    Object obj = ((FutureState) rendered).get();
                    resultPage = (View) obj;
                } catch (InterruptedException | ExecutionException ex) {
                    throw new WrappedException2(ex);
                }
            }
        } else {
            ServiceHolder serviceHolder = (ServiceHolder) handlerHolder.value;
            Objects.requireNonNull(serviceHolder);
            try {
                resultPage = (View) ObjectWrapper.unwrap(serviceHolder.service.getBannerView());
            } catch (Throwable throwable) {
                throw new WrappedException2(throwable);
            }
        }
        // The renderer context pairs the session and response with the holder's key.
        RequestContext2 ctx = new RequestContext2(sessionPair, clientInfo, handlerHolder.key);
        ServiceHolder serviceHolder = (ServiceHolder) handlerHolder.value;
        Objects.requireNonNull(serviceHolder);
        AbstractWorkerTask result = renderer.createRenderer(
            ctx,
            new ViewDependencies(
                resultPage,
                null,
                new ProviderAdapter(serviceHolder),
                (ListParser) clientInfo.placements.get(0)));
        ((ViewabilityTracker) ((RendererComponentImpl) result).viewabilityProvider.get()).trackView(resultPage);
        // Renderer lifecycle events are delivered to a delegate around the service holder, on the
        // injected executor.
        result.getTertiaryStore().register(
            new LifecycleDelegate(((ServiceHolder) handlerHolder.value)), executor);
        ForwardingCallback4 forwardingCallback = (ForwardingCallback4) handlerHolder.owner;
        TaskRelay pipeline = result.getQuinaryStore();
        // The holder's owner is the same callback object given to the remote request in handle().
        // Its delegate is switched, under the callback's own lock, to this renderer's relay.
        synchronized (forwardingCallback) {
            forwardingCallback.delegate = pipeline;
        }
        // Callers receive the worker factory, not the renderer itself.
        return result.getWorkerFactory();
    }

    public NativeViewFactory(Context context, RendererFactory2 renderer, Executor executor) {
        this.context = context;
        this.renderer = renderer;
        this.executor = executor;
    }
}
