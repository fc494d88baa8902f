/*
 * Each get call returns a one-element set holding a TaskHandle, which pairs the supplied Holder2
 * with the direct executor. The set is passed to Checks.checkSet before it is returned.
 */
package app.core.internal;

import java.util.Collections;
import java.util.Set;

public final class SetProviderWithBundle implements DependencyProvider {

	public final ValueSupplier provider;

	@Override
	public final Object get() {
		Holder2 entryProvider = (Holder2) this.provider.get();
		Set set1 = Collections.singleton(new TaskHandle(entryProvider, AppExecutors.directExecutor));
		Checks.checkSet(set1);
		return set1;
	}

	public SetProviderWithBundle(SetModule module, ValueSupplier provider) {
		this.provider = provider;
	}


}
