/*
 * Each get call wraps the Set from the held provider in a new ListenerBroadcaster. The provider
 * must be a SetUnion, or the cast throws ClassCastException.
 */
package app.core.internal;

import java.util.Set;

public final class SetProviderImpl implements DependencyProvider {

	public final DependencyProvider provider;

	@Override
	public final Object get() {
		DependencyProvider provider = this.provider;
		Set values = ((SetUnion) provider).get();
		return new ListenerBroadcaster(values);
	}

	public SetProviderImpl(DependencyProvider provider) {
		this.provider = provider;
	}

}
