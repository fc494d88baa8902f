/*
 * Builds a new UriHandler on each get from the shared cached executor and the ServiceContainer2
 * supplied by componentSource. TimedRequestResolver reads componentSource directly from an
 * instance of this class to build its own handler the same way.
 */
package ads.signals.webview;

import app.core.internal.AppExecutors;
import app.core.internal.ErrorReporter;
import app.core.internal.Factory;
import app.core.internal.ListeningExecutor;
import app.core.internal.SchedulerFactory2;
import app.core.internal.ServiceContainer2;
import app.core.internal.Provider5;

public final class UriHandlerFactory implements Provider5 {
    public final Provider5 componentSource;
    public final Provider5 executorSource;

    /**
     * The argument order is executorSource then componentSource, the reverse of the field
     * declarations.
     */
    public UriHandlerFactory(Provider5 executorSource, Provider5 componentSource) {
        this.executorSource = executorSource;
        this.componentSource = componentSource;
    }

    @Override
    public final Object get() {
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        ErrorReporter.checkNotNull(executor);
        ServiceContainer2 serviceContainer2 = ((SchedulerFactory2) componentSource).get();
        return new UriHandler(executor, serviceContainer2);
    }
}
