/*
 * Returns a new NoOpHolder2 on each get call and keeps no state.
 */
package app.core.internal;

public final class DataProvider implements DependencyProvider {
	@Override
	public final Object get() {
		return new NoOpHolder2();
	}
}
