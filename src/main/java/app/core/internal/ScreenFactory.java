package app.core.internal;

import android.content.Context;

public final class ScreenFactory implements DependencyProvider {
	public final ValueSupplier7 contextProvider;
	public final ValueSupplier7 secondProvider;
	public final ValueSupplier7 sessionProvider;
	public final ValueSupplier7 clockProvider;
	public final ValueSupplier7 extraProvider;
	public final ValueSupplier7 nameProvider;
	public final ValueSupplier7 batchProvider;
	public final ValueSupplier7 paramsProvider;

	public ScreenFactory(ValueSupplier7 valueSupplier7, ValueSupplier7 valueSupplier72, ValueSupplier7 valueSupplier73, ValueSupplier7 valueSupplier74, ValueSupplier7 valueSupplier75, ValueSupplier7 valueSupplier76, ValueSupplier7 valueSupplier77, ValueSupplier7 valueSupplier78) {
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
		Context context = ((ContextProvider9) contextProvider).getContext();
		SessionRequest session = ((SessionProvider3) sessionProvider).getSession();
		SourceInfo source = ((ValueProvider4) clockProvider).getSource();
		ListeningExecutor executor = AppExecutors.cachedExecutor;
		g3.o00OoOO0(executor);
		String str = (String) nameProvider.get();
		BatchScheduler batchScheduler = (BatchScheduler) batchProvider.get();
		RequestParams requestParams = (RequestParams) paramsProvider.get();
		return new Screen(config, context, session, source, executor, str, batchScheduler, requestParams);
	}
}
