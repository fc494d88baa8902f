/*
 * On each get, wraps a NoOpListener8 from the delegate provider in a new TaskHandle bound to
 * AppExecutors.directExecutor.
 */
package app.core.internal;

public final class WrappedProvider implements DependencyProvider {
	public final Provider5 delegate;

	public WrappedProvider(Provider5 provider) {
		this.delegate = provider;
	}

	@Override
	public final Object get() {
		return new TaskHandle(((NoOpListener8) delegate.get()), AppExecutors.directExecutor);
	}
}
