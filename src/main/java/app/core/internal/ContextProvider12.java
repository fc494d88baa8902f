/*
 * Supplies a ContextTaskFactory that pairs the context from the wrapped provider with the shared
 * cached executor. Each get call builds a new factory.
 */
package app.core.internal;

import android.content.Context;

public final class ContextProvider12 implements Provider5 {
  public final Provider5 provider;

  public ContextProvider12(Provider5 provider, Provider5 executor) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The wrapped provider must be a ContextProvider2; any other Provider5 makes this cast throw
    // ClassCastException.
    Context context = ((ContextProvider2) provider).requireContext();
    ListeningExecutor executor = AppExecutors.cachedExecutor;
    // Fails here if the shared cached executor has not been set yet.
    Preconditions.checkNotNull(executor);
    return new ContextTaskFactory(context, executor);
  }
}
