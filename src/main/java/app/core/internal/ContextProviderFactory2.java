/*
 * Builds a new ConnectionClient on each get() from the context of contextProvider, which must be a
 * ContextProvider9 or the cast fails.
 */
package app.core.internal;

import android.content.Context;

public final class ContextProviderFactory2 implements DependencyProvider {
  public final Provider5 contextProvider;

  public ContextProviderFactory2(Provider5 provider) {
    contextProvider = provider;
  }

  @Override
  public final Object get() {
    Context ctx = ((ContextProvider9) contextProvider).requireContext();
    return new ConnectionClient(ctx);
  }
}
