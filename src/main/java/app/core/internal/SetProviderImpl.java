package app.core.internal;

import java.util.Set;

public final class SetProviderImpl implements DependencyProvider {

	public final ValueSupplier provider;

	@Override
	public final Object get() {
		ValueSupplier provider = this.provider;
		Set values = ((SetUnion) provider).get();
		return new ListenerBroadcaster(values);
	}

	public SetProviderImpl(ValueSupplier provider) {
		this.provider = provider;
	}

}
