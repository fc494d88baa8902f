package app.core.internal;

import java.util.Set;

public final class SetProvider6 implements DependencyProvider {
    public final ValueSupplier7 dependencyProvider;

    public SetProvider6(SetModule setModule, ValueSupplier7 dependencyProvider2, ValueSupplier7 dependencyProvider3) {
        this.dependencyProvider = dependencyProvider2;
    }

    @Override
    public final Object get() {
        PairResult pairResult = (PairResult) this.dependencyProvider.get();
        AppContextHolder appContext = AppGlobals.cachedExecutor;
        Preconditions.checkNotNullFromProvides(appContext);
        Set set = SetModule.provideSet(pairResult, appContext);
        Preconditions.checkNotNullFromProvides(set);
        return set;
    }
}
