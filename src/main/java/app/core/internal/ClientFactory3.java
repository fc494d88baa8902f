/*
 * Submits, on each get call, a new InitCallable built from the ClickUrlRewriter and Context of the
 * first two suppliers to the shared cached executor. It returns the resulting ListenableFuture and
 * does not wait for the work to finish.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

public final class ClientFactory3 implements DependencyProvider {
	public final Provider5 rewriterSupplier;
	public final Provider5 contextSupplier;

	// The third supplier is accepted but not kept.
	public ClientFactory3(Provider5 valueSupplier7, Provider5 valueSupplier72, Provider5 valueSupplier73) {
		this.rewriterSupplier = valueSupplier7;
		this.contextSupplier = valueSupplier72;
	}

	@Override
	public final Object get() {
		ClickUrlRewriter clickUrlRewriter = (ClickUrlRewriter) rewriterSupplier.get();
		// The context supplier must be a ContextProvider9, or this cast throws ClassCastException.
		Context context = ((ContextProvider9) contextSupplier).getContext();
		ListeningExecutor listeningExecutor = AppExecutors.cachedExecutor;
		Preconditions.checkNotNull(listeningExecutor);
		ListenableFuture submitCallable = listeningExecutor.submitCallable(new InitCallable(clickUrlRewriter, context));
		Preconditions.checkNotNull(submitCallable);
		return submitCallable;
	}
}
