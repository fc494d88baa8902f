/*
 * Provider that, on every get(), asks its source for a Context and wraps it in a new
 * ServiceConnectionClient, so each call yields a fresh client.
 */
package app.core.internal;

import android.content.Context;

public final class ContextProviderFactory4 implements DependencyProvider {
  public final Provider5 contextSource;

  public ContextProviderFactory4(Provider5 provider5) {
    this.contextSource = provider5;
  }

  @Override
  public final Object get() {
    // The source must be a ContextProvider9, or the cast throws ClassCastException.
    Context context = ((ContextProvider9) this.contextSource).requireContext();
    return new ServiceConnectionClient(context);
  }
}
