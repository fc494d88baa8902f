/*
 * On each get, fetches a SecondModule from the wrapped Provider5 and wraps it in a new
 * SessionTypeProvider.
 */
package app.core.internal;

public final class SessionProvider6 implements DependencyProvider {
	public final Provider5 delegate;

	public SessionProvider6(Provider5 provider) {
		this.delegate = provider;
	}

	@Override
	public final Object get() {
		return new SessionTypeProvider(((SecondModule) delegate.get()));
	}
}
