package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

import android.content.Context;

public final class ClientFactory3 implements DependencyProvider {
	public final ValueSupplier7 rewriterSupplier;
	public final ValueSupplier7 contextSupplier;

	// The third supplier is accepted but not kept.
	public ClientFactory3(ValueSupplier7 valueSupplier7, ValueSupplier7 valueSupplier72, ValueSupplier7 valueSupplier73) {
		this.rewriterSupplier = valueSupplier7;
		this.contextSupplier = valueSupplier72;
	}

	@Override
	public final Object get() {
		ClickUrlRewriter clickUrlRewriter = (ClickUrlRewriter) rewriterSupplier.get();
		Context context = ((ContextProvider9) contextSupplier).getContext();
		ListeningExecutor listeningExecutor = AppExecutors.cachedExecutor;
		g3.o00OoOO0(listeningExecutor);
		OooO00o submitCallable = listeningExecutor.submitCallable(new InitCallable(clickUrlRewriter, context));
		g3.o00OoOO0(submitCallable);
		return submitCallable;
	}
}
