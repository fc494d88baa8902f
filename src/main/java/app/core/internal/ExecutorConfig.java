/*
 * Immutable pair of an Executor and a UrlChecker, set once by the constructor and exposed as
 * public final fields.
 */
package app.core.internal;

import java.util.concurrent.Executor;

public final class ExecutorConfig  {
	public ExecutorConfig(Executor customExecutor, UrlChecker customDispatcher) {
		executor = customExecutor;
		dispatcher = customDispatcher;
	}
	public final Executor executor;
	public final UrlChecker dispatcher;
}
