package app.core.internal;

public final class WrappedProvider implements DependencyProvider {
	public final ValueSupplier7 delegate;

	public WrappedProvider(ValueSupplier7 provider) {
		this.delegate = provider;
	}

	@Override
	public final Object get() {
		return new TaskHandle(((NoOpListener8) delegate.get()), AppExecutors.directExecutor);
	}
}
