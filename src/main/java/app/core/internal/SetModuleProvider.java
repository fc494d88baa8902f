package app.core.internal;

import java.util.Set;

public final class SetModuleProvider implements Factory {

	
	 
	 public final ValueSupplier7 provider;

	 public SetModuleProvider(SetModule module, ValueSupplier7 provider, ValueSupplier7 provider2) {
	        this.provider = provider;
	    }

	    
	    @Override
		public final Object get() {
	        SetSource source = (SetSource) provider.get();
	        TaskExecutor executor = AppExecutors.cachedExecutor;
	        Preconditions.checkNotNull(executor);
	        Set set = SetModule.provideSet(source, executor);
	        Preconditions.checkNotNull(set);
	        return set;
	    }
}
