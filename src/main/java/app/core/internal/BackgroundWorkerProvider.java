package app.core.internal;

import java.util.concurrent.Executor;

/** Creates a {@link TaskHandle} from the supplied source and executor. */
public final class BackgroundWorkerProvider
        implements DependencyProvider
{
    public final ValueSupplier7 sourceSupplier;
    public final ValueSupplier7 executorSupplier;

    @Override
    public Object get()
    {
        return new TaskHandle((TaskSource)sourceSupplier.get(), (Executor)executorSupplier.get());
    }

    public BackgroundWorkerProvider(ValueSupplier7 in0, ValueSupplier7 in1)
    {
        sourceSupplier = in0;
        executorSupplier = in1;
    }
}
