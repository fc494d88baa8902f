/*
 * Builds and runs a task chain that resolves a signal request through a UriHandler, bounded by a
 * timeout in seconds. get takes a ServiceDelegate from clientProvider and builds a UriHandler from
 * the cached executor and a container from executorProvider's componentSource. It then gets a
 * PackageContext from configProvider and calls oneOf, transformOn, withTimeout and run in that
 * order.
 */
package ads.signals.webview;

import ads.banner.internal.ParcelHolder;
import app.core.internal.AppExecutors;
import app.core.internal.PackageContext;
import app.core.internal.PackageContextProvider;
import app.core.internal.ErrorReporter;
import app.core.internal.Factory;
import app.core.internal.Flags3;
import app.core.internal.RequestIdentity;
import app.core.internal.ListeningExecutor;
import app.core.internal.SchedulerFactory2;
import app.core.internal.ServiceContainer2;
import app.core.internal.ServiceDelegate;
import app.core.internal.TaskChain;
import app.core.internal.TaskSource;
import app.core.internal.Provider5;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TimedRequestResolver implements Provider5 {
    public final Provider5 clientProvider;
    public final Provider5 executorProvider;
    public final Provider5 configProvider;

    public TimedRequestResolver(Provider5 clientProvider, Provider5 executorProvider, Provider5 configProvider) {
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        ServiceDelegate taskSource = (ServiceDelegate) clientProvider.get();
        // executorProvider is cast to UriHandlerFactory rather than called, so only its
        // componentSource is used. Any other Provider5 passed here throws ClassCastException.
        UriHandlerFactory uriHandlerFactory = (UriHandlerFactory) executorProvider;
        Objects.requireNonNull(uriHandlerFactory);
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        ErrorReporter.checkNotNull(executor);
        ServiceContainer2 serviceContainer2 = ((SchedulerFactory2) uriHandlerFactory.componentSource).get();
        UriHandler uriHandler = new UriHandler(executor, serviceContainer2);
        PackageContext configHolder = ((PackageContextProvider) configProvider).get();
        TaskChain oneOf = taskSource.oneOf(RequestIdentity.SIGNAL_REQUEST, configHolder.initializeAll());
        // The timeout flag is read on each get, so a changed value applies to the next resolution.
        // transformOn runs the handler on the chain's own executor, not on the cached executor
        // captured by the handler.
        return oneOf.transformOn(uriHandler, oneOf.chain.executor).withTimeout(((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.requestTimeoutSeconds)).intValue(), TimeUnit.SECONDS).run();
    }
}
