package app.core.internal;

import android.content.Context;

public final class ReportingUrlFactory implements DependencyFactory {
  public final DependencyProvider contextProvider;
  public final DependencyProvider sessionProvider;
  public final DependencyProvider liteSdkVersionProvider;

  public ReportingUrlFactory(DependencyProvider unused, DependencyProvider contextProvider,
                      DependencyProvider sessionProvider,
                      DependencyProvider liteSdkVersionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.liteSdkVersionProvider = liteSdkVersionProvider;
  }

  @Override
  public final Object get() {
    ListeningExecutor executor = AppExecutors.executor;
    CoreUtils.checkNotNull(executor);
    return new TaskFactory7(
        executor,
        ((ContextProvider9) contextProvider).requireContext(),
        ((SessionProvider3) sessionProvider).getSession(),
        ((LiteSdkVersionProvider) liteSdkVersionProvider).get());
  }
}
