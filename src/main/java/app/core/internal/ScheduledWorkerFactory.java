/*
 * On each get, resolves the renderer, worker, listener, executor and params providers, adds the
 * shared AppExecutors.cachedExecutor, and builds a new ScheduledRequestProcessor. The same
 * providers are called again on every get.
 */
package app.core.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledWorkerFactory implements DependencyProvider
{
    public final Provider5 contextProvider;
    public final Provider5 listenerProvider;
    public final Provider5 rendererProvider;
    public final Provider5 workerProvider;
    public final Provider5 executorProvider;
    public final Provider5 paramsProvider;
    
    /**
     * Parameter order differs from field order: renderer, worker, listener, executor, context,
     * params. Swapping two providers goes unnoticed until a cast in get fails.
     */
    public ScheduledWorkerFactory(final Provider5 rendererProvider, final Provider5 workerProvider, final Provider5 listenerProvider, final Provider5 executorProvider, final Provider5 contextProvider, final Provider5 paramsProvider) {
        this.rendererProvider = rendererProvider;
        this.workerProvider = workerProvider;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.paramsProvider = paramsProvider;
    }
    
    @Override
    public final ScheduledRequestProcessor get() {
        final RendererFactory2 renderer = (RendererFactory2) this.rendererProvider.get();
        // workerProvider must be a WorkerFactory, since it is cast to reach the typed get.
        final DownloadTaskFactory worker = ((WorkerFactory) this.workerProvider).get();
        final ListenerCollection listeners = (ListenerCollection) this.listenerProvider.get();
        // executorProvider must yield a ScheduledExecutorService, or this cast throws.
        final ScheduledExecutorService service = (ScheduledExecutorService) this.executorProvider.get();
        final AppContextHolder holder = AppExecutors.cachedExecutor;
        Checks.checkNotNull(holder);
        final RequestParams params = (RequestParams) this.paramsProvider.get();
        return new ScheduledRequestProcessor(renderer, worker, listeners, service, holder, params);
    }
}
