/*
 * Builds a new TaskHandle on each get call by pulling a TaskSource and an Executor from the two
 * injected suppliers. The casts fail if either supplier returns another type.
 */
package app.core.internal;

import java.util.concurrent.Executor;

/** Creates a {@link TaskHandle} from the supplied source and executor. */
public final class BackgroundWorkerProvider
        implements DependencyProvider
{
    public final Provider5 sourceSupplier;
    public final Provider5 executorSupplier;

    @Override
    public Object get()
    {
        return new TaskHandle((TaskSource)sourceSupplier.get(), (Executor)executorSupplier.get());
    }

    public BackgroundWorkerProvider(Provider5 in0, Provider5 in1)
    {
        sourceSupplier = in0;
        executorSupplier = in1;
    }
}
