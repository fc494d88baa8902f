/*
 * Builds a new StartupCoordinator on every get call, passing it ten constructor arguments. Most
 * arguments come from the injected providers, and the background executor comes from a static
 * field. Several providers are not asked for a value through get. Instead they are cast to
 * concrete types and read directly: ContextProvider9, WeakReferenceProvider, SessionProvider3 and
 * WrappedSetFactory. If they are any other type, the cast throws ClassCastException.
 */
package app.core.internal;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorBundleProvider implements Provider5 {
  public final Provider5 clientProvider;

  public final Provider5 contextProvider;

  public final Provider5 contextProvider2;

  public final Provider5 executorProvider;

  public final Provider5 listenerProvider;

  public final Provider5 queueProvider;

  public final Provider5 referenceProvider;

  public final Provider5 referenceProvider2;

  public final Provider5 timeoutProvider;

  public ExecutorBundleProvider(Provider5 clientProvider,
      Provider5 contextProvider, Provider5 contextProvider2,
      Provider5 clientProvider2, Provider5 referenceProvider,
      Provider5 referenceProvider2, Provider5 listenerProvider,
      Provider5 queueProvider, Provider5 executorProvider,
      Provider5 timeoutProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.contextProvider2 = contextProvider2;
    this.referenceProvider = referenceProvider;
    this.referenceProvider2 = referenceProvider2;
    this.listenerProvider = listenerProvider;
    this.queueProvider = queueProvider;
    this.executorProvider = executorProvider;
    this.timeoutProvider = timeoutProvider;
  }

  @Override()
  public final Object get() {
    Executor executor = (Executor) clientProvider.get();
    Context context = ((ContextProvider9) contextProvider).getContext();
    // The weak reference is read from the owner of the WeakReferenceProvider. It and the shared
    // background executor must both be non-null, which ErrorReporter.checkNotNull enforces before
    // construction goes on.
    WeakReference reference = ((WeakReferenceProvider) contextProvider2).owner.weakReference;
    ErrorReporter.checkNotNull(reference);
    AppContextHolder ioExecutor = AppExecutors.backgroundExecutor;
    ErrorReporter.checkNotNull(ioExecutor);
    AdapterManager bundle = (AdapterManager) referenceProvider.get();
    ScheduledExecutorService scheduler = (ScheduledExecutorService) referenceProvider2.get();
    EventLogBuffer poolStats = (EventLogBuffer) listenerProvider.get();
    VersionParcelable config = ((SessionProvider3) queueProvider).getSession();
    // The interceptor set is taken from the SetUnion that is the source of the WrappedSetFactory,
    // and it is wrapped in a SetWrapper.
    Set set = ((SetUnion) ((WrappedSetFactory) executorProvider).source).get();
    SetWrapper interceptors = new SetWrapper(set);
    ClearcutUploader uploader = (ClearcutUploader) timeoutProvider.get();
    return new StartupCoordinator(executor, context, reference, ioExecutor, bundle, scheduler, poolStats, config, interceptors, uploader);
  }
}
