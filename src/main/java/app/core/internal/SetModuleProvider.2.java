package app.core.internal;

import java.util.Set;

/**
 * Provides the {@link Set} that {@link SetModule} builds from the supplied input and the cached executor.
 */
public final class SetModuleProvider implements DependencyProvider {

  public final Provider5 provider;

    public SetModuleProvider(SetModule module, Provider5 provider, Provider5 executorProvider1) {

        this.provider = provider;
    }

  @Override
  public final Object provide() {
    SetModuleInput input = (SetModuleInput) provider.get();
    ListeningExecutor executor = AppExecutors.cachedExecutor;
    InternalUtils.requireProvided(executor);
    Set set = SetModule.provideSet(input, executor);
    InternalUtils.requireProvided(set);
    return set;
  }
}
