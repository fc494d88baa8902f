package app.core.internal;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorBundleProvider implements Factory {
  public final Provider clientProvider;

  public final Provider contextProvider;

  public final Provider contextProvider2;

  public final Provider executorProvider;

  public final Provider listenerProvider;

  public final Provider queueProvider;

  public final Provider referenceProvider;

  public final Provider referenceProvider2;

  public final Provider timeoutProvider;

  public ExecutorBundleProvider(Provider clientProvider,
      Provider contextProvider, Provider contextProvider2,
      Provider clientProvider2, Provider referenceProvider,
      Provider referenceProvider2, Provider listenerProvider,
      Provider queueProvider, Provider executorProvider,
      Provider timeoutProvider) {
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
    Context context = ((ContextFactory) contextProvider).getContext();
    WeakReference reference = ((ActivityReferenceFactory) contextProvider2).module.activityReference;
    ErrorReporter.checkNotNull(reference);
    AppContextHolder ioExecutor = SharedExecutors.ioExecutor;
    ErrorReporter.checkNotNull(ioExecutor);
    Bundle2 bundle = (Bundle2) referenceProvider.get();
    ScheduledExecutorService scheduler = (ScheduledExecutorService) referenceProvider2.get();
    PoolStats poolStats = (PoolStats) listenerProvider.get();
    AppConfig config = ((AppConfigFactory) queueProvider).getConfig();
    Set set = ((SetUnion) ((InterceptorSetFactory) executorProvider).setProvider).get();
    InterceptorSet interceptors = new InterceptorSet(set);
    ClearcutUploader uploader = (ClearcutUploader) timeoutProvider.get();
    return new TaskQueue(executor, context, reference, ioExecutor, bundle, scheduler, poolStats, config, interceptors, uploader);
  }
}
