package app.core.internal;

import android.content.Context;

public final class ContextProvider12 implements Factory {
  public final Provider5 provider;

  public ContextProvider12(Provider5 provider, Provider5 executor) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    Context context = ((ContextProvider2) provider).requireContext();
    ExecutorService executor = AppGlobals.cachedExecutor;
    Preconditions.checkNotNull(executor);
    return new ContextTaskFactory(context, executor);
  }
}
