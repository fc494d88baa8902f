/*
 * Dependency provider whose get returns a new InstanceHolder on every call.
 */
package app.core.internal;

public final class InstanceProvider implements DependencyProvider {
	
	
	@Override
	public Object get () {
		return new InstanceHolder();
	}
	
}
