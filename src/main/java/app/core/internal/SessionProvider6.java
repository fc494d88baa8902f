package app.core.internal;

public final class SessionProvider6 implements DependencyProvider {
	public final ValueSupplier7 delegate;

	public SessionProvider6(ValueSupplier7 provider) {
		this.delegate = provider;
	}

	@Override
	public final Object get() {
		return new SessionTypeProvider(((SecondModule) delegate.get()));
	}
}
