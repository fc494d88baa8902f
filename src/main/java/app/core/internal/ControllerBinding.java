package app.core.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

// Dagger factory of the playback set's counter entry: ProviderFactory6's CountIncrementer (it counts onReady
// per ad unit key) on the executor the graph passes (TimeWrapper.SYSTEM_PROVIDER, the shared listening executor).
public final class ControllerBinding implements Provider5 {
    public final Provider5 counterProvider;
    public final Provider5 executorProvider;

    public ControllerBinding(Provider5 counterProvider, Provider5 executorProvider) {
        this.counterProvider = counterProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        CountIncrementer counter = (CountIncrementer) this.counterProvider.get();
        Set set = Collections.singleton(new TaskHandle(counter, (Executor) this.executorProvider.get()));
        Preconditions.checkNotNull(set);
        return set;
    }
}
