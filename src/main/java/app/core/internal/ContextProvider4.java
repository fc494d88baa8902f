/*
 * Dependency provider that, on every get call, wraps the shared AppExecutors.cachedExecutor holder
 * in a new PriorityTaskProvider and ignores its constructor argument.
 */
package app.core.internal;

public final class ContextProvider4 implements DependencyProvider {

	public ContextProvider4(Provider5 unused) {
	}

	@Override
	public final Object get() {
		AppContextHolder holder = AppExecutors.cachedExecutor;
		ErrorReporter.ensureNotNull(holder);
		return new PriorityTaskProvider(holder);
	}
}
