/*
 * Creates a new TaskFactory7 on each get from the shared cached executor and from a context, a
 * session and a lite SDK version, each pulled from a provider cast to its concrete type.
 */
package app.core.internal;

import android.content.Context;

public final class ReportingUrlFactory implements DependencyFactory {
  public final Provider5 contextProvider;
  public final Provider5 sessionProvider;
  public final Provider5 liteSdkVersionProvider;

  public ReportingUrlFactory(Provider5 unused, Provider5 contextProvider,
                      Provider5 sessionProvider,
                      Provider5 liteSdkVersionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.liteSdkVersionProvider = liteSdkVersionProvider;
  }

  @Override
  public final Object get() {
    // The executor is checked before any provider is asked, so a missing executor fails without
    // fetching the context or session.
    ListeningExecutor executor = AppExecutors.cachedExecutor;
    CoreUtils.checkNotNull(executor);
    return new TaskFactory7(
        executor,
        ((ContextProvider9) contextProvider).requireContext(),
        ((SessionProvider3) sessionProvider).getSession(),
        ((LiteSdkVersionProvider) liteSdkVersionProvider).get());
  }
}
