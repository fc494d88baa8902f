/*
 * Builds a Set on each get from the wrapped provider's value and the shared cached executor,
 * failing fast if either the executor or the resulting set is null.
 */
package app.core.internal;

import java.util.Set;

public class SetModuleProvider implements Provider5 {

	
	 
	 public final Provider5 provider;

	 public SetModuleProvider(SetModule module, Provider5 provider, Provider5 provider2) {
	        this.provider = provider;
	    }

	    
	    @Override
		public final Object get() {
	        Object source = provider.get();
	        TaskExecutor executor = AppExecutors.cachedExecutor;
	        Preconditions.checkNotNull(executor);
	        Set set = SetModule.provideSet(source, executor);
	        Preconditions.checkNotNull(set);
	        return set;
	    }
}
