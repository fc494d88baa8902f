/*
 * Provides the Set that SetModule.provideSet builds from the PairResult of the second constructor
 * argument and the cached executor holder. The holder and the resulting set both pass
 * checkNotNullFromProvides.
 */
package app.core.internal;

import java.util.Set;

public final class SetProvider6 implements DependencyProvider {
    public final Provider5 dependencyProvider;

    public SetProvider6(SetModule setModule, Provider5 dependencyProvider2, Provider5 dependencyProvider3) {
        this.dependencyProvider = dependencyProvider2;
    }

    @Override
    public final Object get() {
        PairResult pairResult = (PairResult) this.dependencyProvider.get();
        AppContextHolder appContext = AppExecutors.cachedExecutor;
        Preconditions.checkNotNullFromProvides(appContext);
        Set set = SetModule.provideSet(pairResult, appContext);
        Preconditions.checkNotNullFromProvides(set);
        return set;
    }
}
