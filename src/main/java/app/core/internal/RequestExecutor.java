/*
 * Starts ad loads on a remote IAdService and builds renderers for them. handle clears the
 * service's ad cache for the request locale, then calls either the banner or the rewarded load
 * with the wrapped app context and callbacks tied to the handler. execute instead assembles a
 * rewarded ConsentChecker and request context, lets the factory build a ServiceLocator3, links its
 * parts back and returns its renderer.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.AdRequestParcel;

import app.ads.browser.util.DebugLog;

import app.ads.core.AdFormat;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.content.Context;
import android.os.RemoteException;

public final class RequestExecutor implements AdLoader2 {

    @Override
    public final void handle(SessionPair pair, SettingsPayload request, TaggedValue handler) {
        try {
            ((IAdService) handler.value).clearAdCache(request.locale);
            // Mode 3 takes the banner call; every other mode takes the rewarded call with the same
            // arguments.
            if (pair.first.value.format.mode == 3) {
                IAdService service = (IAdService) handler.value;
                String format = request.format;
                String payload = request.payload.toString();
                AdRequestParcel adRequest = pair.first.value.request;
                Context context = appContext;
                service.loadBannerAd(
                        format, payload, adRequest, ObjectWrapper.wrap(context),
                        new ForwardingCallbackStub(handler), (ServiceCallback3) handler.owner);
            } else {
                IAdService service = (IAdService) handler.value;
                String format = request.format;
                String payload = request.payload.toString();
                AdRequestParcel adRequest = pair.first.value.request;
                Context context = appContext;
                service.loadRewardedAd(
                        format, payload, adRequest, ObjectWrapper.wrap(context),
                        new ForwardingCallbackStub(handler), (ServiceCallback3) handler.owner);
            }
        } catch (RemoteException e) {
            // A failed binder call is only logged, and handle returns normally.
            DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public final Object execute(SessionPair pair, SettingsPayload request, TaggedValue handler) {
        ConsentChecker renderContext = new ConsentChecker(request, (IAdService) handler.value, AdFormat.REWARDED);
        RequestContext2 requestContext = new RequestContext2(pair, request, handler.key);
        ContextSessionHandle sessionHandle = new ContextSessionHandle(renderContext);

        ServiceLocator3 locator = factory.createRenderer(requestContext, sessionHandle);
        // The checker is built before the locator exists, so its view tracker can only be filled
        // in here, after createRenderer.
        renderContext.viewTracker = locator.getSecondaryStore();

        ((ForwardingCallback4) handler.owner).setDelegate(locator.getBuffer());

        // The owner receives the locator's buffer before the renderer is returned.
        return locator.getRenderer();
    }

    public RequestExecutor(Context context, AdRequestFactory factory) {
        this.appContext = context;
        this.factory = factory;
    }

    public final Context appContext;
    public final AdRequestFactory factory;
}
