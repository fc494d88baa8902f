/*
 * Builds a new ServiceFactory19 on each get from a context, the shared cached executor and values
 * pulled from two other providers. Each provider must be the concrete type its cast names, or get
 * fails with ClassCastException.
 */
package app.core.internal;

import android.content.Context;

public final class ContextSettingsFactory implements DependencyFactory {
  public final Provider5 contextProvider;
  public final Provider5 apiProvider;
  public final Provider5 settingsProvider;

  public ContextSettingsFactory(Provider5 contextProvider,
      Provider5 unused,
      Provider5 apiProvider,
      Provider5 settingsProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    Context context = ((ContextProvider9) contextProvider).requireContext();
    ListeningExecutor executor = AppExecutors.cachedExecutor;
    // Checked after the context is fetched but before the api and settings providers are asked.
    CoreUtils.checkNotNull(executor);
    return new ServiceFactory19(
        context,
        executor,
        ((ValueProvider4) apiProvider).getSource(),
        ((SessionProvider3) settingsProvider).getSession());
  }
}
