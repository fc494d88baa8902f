/*
 * Builds a new TaskHandle on every get, pairing the TrackSelectionState from the source provider
 * with AppExecutors.cachedExecutor.
 */
package app.core.internal;

public final class ExecutorProvider2 implements Provider5 {
  public final Provider5 sourceProvider;

  public ExecutorProvider2(Provider5 sourceProvider,
      Provider5 asyncExecutorProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    TrackSelectionState source = (TrackSelectionState) sourceProvider.get();
    ListeningExecutor asyncExecutor = AppExecutors.cachedExecutor;
    // checkNotNull throws if the shared cached executor is null, instead of building a handle with
    // no executor.
    Preconditions.checkNotNull(asyncExecutor);
    return new TaskHandle(source, asyncExecutor);
  }
}
