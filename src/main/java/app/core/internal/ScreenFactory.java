/*
 * Builds a new Screen on each get call from eight suppliers plus the shared cached executor,
 * reading the suppliers in the order Screen's constructor takes their values. Three suppliers are
 * cast to concrete provider types and read through their own getters instead of get.
 */
package app.core.internal;

import android.content.Context;

public final class ScreenFactory implements DependencyProvider {
	public final Provider5 contextProvider;
	public final Provider5 secondProvider;
	public final Provider5 sessionProvider;
	public final Provider5 clockProvider;
	public final Provider5 extraProvider;
	public final Provider5 nameProvider;
	public final Provider5 batchProvider;
	public final Provider5 paramsProvider;

	public ScreenFactory(Provider5 valueSupplier7, Provider5 valueSupplier72, Provider5 valueSupplier73, Provider5 valueSupplier74, Provider5 valueSupplier75, Provider5 valueSupplier76, Provider5 valueSupplier77, Provider5 valueSupplier78) {
		// The first argument becomes secondProvider, read as the ConfigSource, and the second
		// becomes contextProvider; callers must pass them in that order.
		this.secondProvider = valueSupplier7;
		this.contextProvider = valueSupplier72;
		this.sessionProvider = valueSupplier73;
		this.clockProvider = valueSupplier74;
		this.extraProvider = valueSupplier75;
		this.nameProvider = valueSupplier76;
		this.batchProvider = valueSupplier77;
		this.paramsProvider = valueSupplier78;
	}

	@Override
	public final Screen get() {
		ConfigSource config = (ConfigSource) secondProvider.get();
		// contextProvider, sessionProvider and clockProvider must be a ContextProvider9, a
		// SessionProvider3 and a ValueProvider4 respectively, or these casts throw
		// ClassCastException.
		Context context = ((ContextProvider9) contextProvider).getContext();
		VersionParcelable session = ((SessionProvider3) sessionProvider).getSession();
		SessionRequest source = ((ValueProvider4) clockProvider).getSource();
		ListeningExecutor executor = AppExecutors.cachedExecutor;
		Preconditions.checkNotNull(executor);
		String str = (String) nameProvider.get();
		BatchScheduler batchScheduler = (BatchScheduler) batchProvider.get();
		RequestParams requestParams = (RequestParams) paramsProvider.get();
		return new Screen(config, context, session, source, executor, str, batchScheduler, requestParams);
	}
}
