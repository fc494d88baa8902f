/*
 * Builds a ResponseDispatcher from twelve injected providers. get resolves the context,
 * collaborators, scheduler, tracker, metrics and dispatcher, and passes them with the static
 * background executor to the ResponseDispatcher constructor in a fixed order. Every call builds a
 * new dispatcher; whether its collaborators are shared depends on what each provider returns.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Factory for {@link ResponseDispatcher} instances. */
public final class ServiceFactory4 implements Provider5 {
  public final Provider5 contextProvider;
  public final Provider5 runnerProvider;
  public final Provider5 signalSourceProvider;
  public final Provider5 signalCacheProvider;
  public final Provider5 impressionTrackerProvider;
  public final Provider5 clickTrackerProvider;
  public final Provider5 renderOptionsProvider;
  public final Provider5 taskExecutorProvider;
  public final Provider5 executorProvider;
  public final Provider5 trackerProvider;
  public final Provider5 metricsProvider;
  public final Provider5 dispatcherProvider;

  /**
   * Stores the providers as given, without null checks. Each one's concrete type must match the
   * cast later applied to it, or to its result, in get.
   */
  public ServiceFactory4(
      Provider5 contextProvider,
      Provider5 runnerProvider,
      Provider5 signalSourceProvider,
      Provider5 signalCacheProvider,
      Provider5 impressionTrackerProvider,
      Provider5 clickTrackerProvider,
      Provider5 renderOptionsProvider,
      Provider5 taskExecutorProvider,
      Provider5 executorProvider,
      Provider5 trackerProvider,
      Provider5 metricsProvider,
      Provider5 dispatcherProvider) {

    this.contextProvider = contextProvider;
    this.runnerProvider = runnerProvider;
    this.signalSourceProvider = signalSourceProvider;
    this.signalCacheProvider = signalCacheProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
    this.clickTrackerProvider = clickTrackerProvider;
    this.renderOptionsProvider = renderOptionsProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.executorProvider = executorProvider;
    this.trackerProvider = trackerProvider;
    this.metricsProvider = metricsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResponseDispatcher get() {
    // Here the provider itself must be a ContextProvider9, since requireContext is called on it
    // instead of get.
    Context context = ((ContextProvider9) this.contextProvider).requireContext();
    ServiceDelegate runner = (ServiceDelegate) this.runnerProvider.get();
    PrefetchTracker signalSource = (PrefetchTracker) this.signalSourceProvider.get();
    ListenerCollection signalCache = (ListenerCollection) this.signalCacheProvider.get();
    UrlBuilder impressionTracker = (UrlBuilder) this.impressionTrackerProvider.get();
    ReportSender clickTracker = (ReportSender) this.clickTrackerProvider.get();
    ResourceFinder renderOptions = (ResourceFinder) this.renderOptionsProvider.get();
    // The task executor comes from a static holder, not from its provider.
    AppContextHolder taskExecutor = AppExecutors.backgroundExecutor;
    // The static executor goes through CommonUtils.requireProvided before it is handed on.
    CommonUtils.requireProvided(taskExecutor);
    ScheduledExecutorService scheduler = (ScheduledExecutorService) this.executorProvider.get();
    RequestTracker tracker = (RequestTracker) this.trackerProvider.get();
    BatchScheduler metrics = (BatchScheduler) this.metricsProvider.get();
    // Casts the dispatcher provider to ComponentFactory2, whose own get yields a
    // RequestDispatcher2 without a further cast.
    RequestDispatcher2 dispatcher = ((ComponentFactory2) this.dispatcherProvider).get();
    // A provider returning an object of another type fails with ClassCastException at its cast
    // above, before construction.
    return new ResponseDispatcher(context, runner, signalSource, signalCache, impressionTracker,
        clickTracker, renderOptions, taskExecutor, scheduler, tracker, metrics, dispatcher);
  }
}
