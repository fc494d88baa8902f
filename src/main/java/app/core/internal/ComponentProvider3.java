package app.core.internal;

import android.content.Context;

// Class responsible for providing a ServiceConnector2 instance using dependencies
public final class ComponentProvider3 implements DependencyProvider {
    // Provider for the context
    public final Provider5 contextProvider;
    
    // Provider for the component factory
    public final Provider5 dataProvider;
    
    // Constructor sets up the providers for dependencies
    public ComponentProvider3(Provider5 contextProvider, Provider5 dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }
    
    // Creates and returns a new ServiceConnector2 instance with resolved dependencies
    @Override
    public final ServiceConnector2 get() {
        // Get the context from its provider
        Context context = (Context) this.contextProvider.get();
        
        ComponentFactory dataFactory = (ComponentFactory) this.dataProvider.get();
        
        // Create and return a new ServiceConnector2 instance with the resolved dependencies
        return new ServiceConnector2(context, dataFactory);
    }
}
