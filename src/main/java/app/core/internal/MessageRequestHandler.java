/*
 * Runs one ad request against the RemoteMediationAdapter held in the TaggedValue's value.
 * handleRequest clears the adapter's ad cache for the request locale. It then starts a rewarded
 * interstitial load with the request format, payload text, ad request, wrapped context and a
 * HandlerCallback. executePipeline builds a consent checker, request context and timeout wrapper,
 * and asks the RequestFactory3 for a provider. It then feeds the provider's handler and callback
 * back into the checker and owner before returning the provider's result.
 */
package app.core.internal;

import android.content.Context;
import android.os.RemoteException;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;
import OooO.OooOO0o.OooO0O0.OooO00o.OooO00o.OooO_2;
import com.google.android.gms.dynamic.ObjectWrapper;

/** Loads ads through a remote adapter. */
public final class MessageRequestHandler
        implements RequestHandler
{
    public final Context context;
    public final RequestFactory3 dependencies;

    @Override
    public void handleRequest(SessionPair environment, SettingsPayload request, TaggedValue eventHandlers) throws WrappedException2
    {
        try
        {
            ((RemoteMediationAdapter)eventHandlers.value).clearAdCache(request.locale);
            ((RemoteMediationAdapter)eventHandlers.value).loadRewardedInterstitialAd(
                        request.format,
                        request.payload.toString(),
                        environment.first.request.adRequest,
                        ObjectWrapper.wrap(context),
                        new HandlerCallback(eventHandlers),
                        (RemoteInterface4)eventHandlers.owner);
        }
        catch (RemoteException failure)
        {
            DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), failure);
            // A RemoteException from either call is logged first, then rethrown as the checked
            // WrappedException2 that handleRequest declares, so callers see a single failure type.
            throw new WrappedException2(failure);
        }
    }

    @Override
    public Object executePipeline(SessionPair environment, SettingsPayload request, TaggedValue eventHandlers)
    {
        ConsentChecker consentHandler = new ConsentChecker(request, (RemoteMediationAdapter)eventHandlers.value, OooO_2.OooOO0);
        RequestContext2 requestContext = new RequestContext2(environment, request, eventHandlers.key);
        SetFactory3 setFactory = new SetFactory3(consentHandler, null);
        IntWrapper2 progress = new IntWrapper2(request.timeout);
        BaseDataProvider provider = dependencies.create(requestContext, setFactory, progress);
        // The handler is set here because the consent checker had to exist before the provider
        // could be created. The owner's delegate is then pointed at the provider's callback, so
        // later events reach the provider.
        consentHandler.handler = provider.getHandler();
        ((ForwardingCallback4)eventHandlers.owner).setDelegate(provider.getCallback());
        return provider.getResult();
    }

    public MessageRequestHandler(Context contextArg, RequestFactory3 dependenciesArg)
    {
        context = contextArg;
        dependencies = dependenciesArg;
    }
}
