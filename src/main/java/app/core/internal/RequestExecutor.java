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
    public final void load(SessionPair pair, SettingsPayload request, HandlerHolder handler) {
        try {
            ((IAdService) handler.value).setLocale(request.locale);
            if (pair.first.info.format.type == 3) {
                IAdService service = (IAdService) handler.value;
                String format = request.format;
                String payload = request.payload.toString();
                AdRequestParcel adRequest = pair.first.info.request;
                Context context = appContext;
                service.loadBannerAd(
                        format, payload, adRequest, ObjectWrapper.wrap(context),
                        new LoadCallback(handler), (ServiceCallback3) handler.owner);
            } else {
                IAdService service = (IAdService) handler.value;
                String format = request.format;
                String payload = request.payload.toString();
                AdRequestParcel adRequest = pair.first.info.request;
                Context context = appContext;
                service.loadRewardedAd(
                        format, payload, adRequest, ObjectWrapper.wrap(context),
                        new LoadCallback(handler), (ServiceCallback3) handler.owner);
            }
        } catch (RemoteException e) {
            DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public final Object render(SessionPair pair, SettingsPayload request, HandlerHolder handler) {
        AdRenderContext renderContext = new AdRenderContext(request, (IAdService) handler.value, AdFormat.BANNER);
        RequestContext2 requestContext = new RequestContext2(pair, request, handler.key);
        ContextSessionHandle sessionHandle = new ContextSessionHandle(renderContext);

        ServiceLocator3 locator = factory.createRenderer(requestContext, sessionHandle);
        renderContext.renderer = locator.getDelegate();

        ((ForwardingCallback4) handler.owner).setDelegate(locator.getBuffer());

        return locator.getRenderer();
    }

    public RequestExecutor(Context context, AdRequestFactory factory) {
        this.appContext = context;
        this.factory = factory;
    }

    public final Context appContext;
    public final AdRequestFactory factory;
}
