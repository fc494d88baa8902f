/*
 * Builds a future chain for one request, with every stage on the shared scheduler. A package name
 * that passes BrowserUtils.isAllowedByConfig starts from an ErrorWrapper with error code 1; any
 * other starts from the primary action's future, with ExecutionException mapped by
 * ExecutionErrorMapper. That start is wrapped by StateHolder and transformed by resultMapper. An
 * ErrorCodeException2 from any earlier stage goes to a CallbackFactory that holds the fallback
 * action, the request and the mapper.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import app.ads.browser.util.BrowserUtils;
import ads.webview.client.AppContainer;

import android.content.Context;

import java.util.concurrent.ExecutionException;

public final class RequestChainFactory {
    public final ListeningExecutor scheduler;
    public final ServiceConnectionClient fileCache;
    public final Provider2 httpClient;
    public final ClearcutUploader featureFlags;
    public final Context context;
    public final VersionParcelable timeSource;

    public RequestChainFactory(
            ListeningExecutor scheduler, ServiceConnectionClient serviceConnectionClient,
            Provider2 instanceProvider, ClearcutUploader clearcutUploader, Context context,
            VersionParcelable versionParcelable) {
        this.scheduler = scheduler;
        this.fileCache = serviceConnectionClient;
        this.httpClient = instanceProvider;
        this.featureFlags = clearcutUploader;
        this.context = context;
        this.timeSource = versionParcelable;
    }

    public final ListenableFuture createRequestChain(Request2 request,
            ActionFactory primaryActionFactory, ActionFactory fallbackActionFactory,
            ResultMapper resultMapper) {
        String packageName = request.packageName;
        BrowserUtils browserUtils = AppContainer.INSTANCE.Browser;
        ListenableFuture fetchFuture;
        if (BrowserUtils.isAllowedByConfig(packageName)) {
            // The primary action is not called here; the chain starts from an ErrorCodeException2
            // with code 1, the type the last stage catches.
            fetchFuture = new ErrorWrapper(new ErrorCodeException2(
                    1));
        } else {
            // Only ExecutionException is caught at this stage; other failures pass on through the
            // chain.
            fetchFuture = Futures.catching(primaryActionFactory.create(request),
                    ExecutionException.class,
                    ExecutionErrorMapper.INSTANCE, scheduler);
        }

        ListenableFuture firstStatePass = StateHolder.wrap(fetchFuture);
        ListeningExecutor scheduler = this.scheduler;
        ListenableFuture firstTransform = Futures.transformAsync(firstStatePass,
                resultMapper, scheduler);
        CallbackFactory callback2Factory = new CallbackFactory(this, fallbackActionFactory,
                request, resultMapper);
        ListeningExecutor scheduler2 = this.scheduler;
        // Failures other than ErrorCodeException2 are not caught here and reach the caller's
        // future unchanged.
        return Futures.catching(firstTransform,
                ErrorCodeException2.class, callback2Factory,
                scheduler2);
    }
}
