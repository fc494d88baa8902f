/*
 * Maps a Request2 to a future of JsonPayloadReader by fetching the request's data from a
 * ServiceContainer2 and parsing it. map picks one of three sources for the future and bounds it
 * with a flag-controlled timeout in seconds. Any Throwable is routed through RequestFallback, and
 * the resulting stream goes to JsonBundleHandler on this handler's executor.
 */
package ads.signals.webview;

import ads.banner.internal.ParcelHolder;
import ads.internal.services.AdServices;
import app.ads.browser.util.BrowserUtils;
import app.core.internal.ContainerRequestTask;
import app.core.internal.ErrorWrapper;
import app.core.internal.Flags3;
import app.core.internal.Futures;
import app.core.internal.Request2;
import app.core.internal.PrefValue;
import app.core.internal.ErrorCodeException2;
import app.core.internal.RequestFallback;
import app.core.internal.ResultMapper3;
import app.core.internal.ServiceContainer2;
import app.core.internal.StateHolder;

import android.os.Binder;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class UriHandler implements ResultMapper3 {
    public final Executor executor;
    public final ServiceContainer2 components;

    public UriHandler(Executor executor, ServiceContainer2 serviceContainer2) {
        this.executor = executor;
        this.components = serviceContainer2;
    }

    @Override
    public final ListenableFuture map(Object obj) {
        ServiceContainer2 serviceContainer2 = this.components;
        Request2 packageParcel = (Request2) obj;
        Objects.requireNonNull(serviceContainer2);
        String packageName = packageParcel.packageName;
        BrowserUtils browserUtils = AdServices.browserUtils;
        ListenableFuture future;
        // When isAllowedByConfig is true for the package name, no fetch happens. The future is
        // instead an ErrorWrapper around ErrorCodeException2 with code 1, which then passes
        // through the same timeout and fallback steps.
        if (BrowserUtils.isAllowedByConfig(packageName)) {
            ErrorCodeException2 requestException = new ErrorCodeException2(1);
            future = new ErrorWrapper(requestException);
        } else {
            // The flag is read per call. True submits a ContainerRequestTask on secondaryClient,
            // while false loads the request from the container's store.
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.useSecondaryClient)).booleanValue()) {
                future = serviceContainer2.secondaryClient.submitCallable(new ContainerRequestTask(serviceContainer2, packageParcel));
            } else {
                future = serviceContainer2.store.load(packageParcel);
            }
        }
        // The calling UID is captured here, on the thread running map, because
        // Binder.getCallingUid reports the current incoming IPC caller. Read later in the fallback
        // on another thread, it would not refer to the same call.
        int callingUid = Binder.getCallingUid();
        StateHolder wrap = StateHolder.wrap(future);
        PrefValue prefValue = Flags3.requestTimeoutSeconds;
        long intValue = ((Integer) ParcelHolder.instance.parcelHelpers.get(prefValue)).intValue();
        ScheduledExecutorService scheduledExecutorService = serviceContainer2.scheduler;
        // The steps compose from the inside out: the timeout wraps the raw fetch, catching applies
        // RequestFallback on primaryClient, and JsonBundleHandler parses the result. For example,
        // with the flag at 10, the timeout step limits the fetch to 10 seconds before the fallback
        // is consulted.
        return Futures.transformAsync(Futures.catching(Futures.withTimeout(wrap, intValue, TimeUnit.SECONDS, scheduledExecutorService), Throwable.class, new RequestFallback(serviceContainer2, packageParcel, callingUid), serviceContainer2.primaryClient), new JsonBundleHandler(packageParcel), this.executor);
    }
}
