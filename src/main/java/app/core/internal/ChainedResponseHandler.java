/*
 * Maps a ServiceBundle2 result to the next ListenableFuture in a request chain, routing it through
 * the parent's RequestDispatcher. A null bundle goes straight to the primary loader with the
 * original context. A bundle with a handler is queued as pending and handed to the parent's
 * handleResult. Without a handler, a busy dispatcher gets the new context on its active task,
 * while an idle one records it as pending and loading continues with the bundle's config. Every
 * dispatcher access is synchronized on that dispatcher, and the parent's lastResult is cleared or
 * set depending on the route taken.
 */
package app.core.internal;

import java.util.Objects;

import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedResponseHandler implements ResultMapper3
{
	public final CachedRequestHandler parent;
	public final RequestContext state;
	public final ServiceContext request;
	public final Resolver sink;
	public final CachedInstance scheduler;

	public ChainedResponseHandler(final CachedRequestHandler parent, final RequestContext state, final ServiceContext request, final Resolver sink, final CachedInstance scheduler)
	{
		this.parent = parent;
		this.state = state;
		this.request = request;
		this.sink = sink;
		this.scheduler = scheduler;
	}

	@Override
	public final ListenableFuture map(final Object o)
	{
		final CachedRequestHandler parent = this.parent;
		final RequestContext state = this.state;
		final ServiceContext request = this.request;
		final Resolver sink = this.sink;
		final CachedInstance scheduler = this.scheduler;
		// The input is expected to be a ServiceBundle2 or null; any other type throws
		// ClassCastException here.
		final ServiceBundle2 serviceBundle2 = (ServiceBundle2) o;
		Objects.requireNonNull(parent);
		RequestContext requestContext = state;
		if(serviceBundle2 != null)
		{
			// Copies every field of the incoming context except the service, which is replaced by
			// the bundle's service.
			final ServiceContext serviceContext = new ServiceContext(request.requestFactory, request.responseParser, request.tokenHolder, request.endpoint, request.executor, request.clock, serviceBundle2.service);
			final ConfigHandler handler = serviceBundle2.handler;
			if(handler != null)
			{
				// Cleared before delegating, so no earlier scheduler stays recorded while the
				// handler path runs.
				parent.lastResult = null;
				final RequestDispatcher config = parent.config;
				synchronized(config)
				{
					config.pending.add(serviceContext);
				}
				return parent.handleResult(handler, state);
			}
			final RequestDispatcher config2 = parent.config;
			final ListenableFuture queued;
			synchronized(config2)
			{
				// Set on every non-handler path, before the idle check, so the limit applies
				// whether or not the context is enqueued.
				config2.concurrencyLimit = 2;
				if(config2.isIdle())
				{
					queued = null;
				}
				else
				{
					// A non-null future here means the active task accepted the context; the
					// future is kept and chained below, outside the lock.
					queued = config2.activeTask.enqueue(serviceContext);
				}
			}
			if(queued != null)
			{
				parent.lastResult = null;
				// Continues on the parent's executor once the queued work completes, instead of
				// loading directly.
				return FutureUtils.transformAsync(queued, new RequestHandler2(parent), parent.executor);
			}
			final RequestDispatcher config3 = parent.config;
			synchronized(config3)
			{
				config3.pending.add(serviceContext);
			}
			// Keeps the mutable flag of the incoming context and takes the config carried by the
			// bundle.
			requestContext = new RequestContext(state.mutable, serviceBundle2.config);
		}
		// Both the null-bundle path and the idle-dispatcher path arrive here; the primary loader
		// is assumed to be a CachedRequestHandler2.
		final ListenableFuture loadWithResult = ((CachedRequestHandler2) parent.primaryLoader).loadWithResult(requestContext, sink, scheduler);
		// Recorded only after loadWithResult returns, so an exception thrown by that call leaves
		// lastResult unchanged.
		parent.lastResult = scheduler;
		return loadWithResult;
	}
}
