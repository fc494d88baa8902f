/*
 * Returns the shared sdkInitializer from AppContainer.INSTANCE on each get call; the module passed
 * to the constructor is stored but never read here.
 */
package app.core.internal;

import ads.webview.client.AppContainer;

public final class ModuleProvider implements Provider5 {
    public final ModuleConfig module;

    
    @Override
	public final Object get() {
        return AppContainer.INSTANCE.sdkInitializer;
    }

    public ModuleProvider(ModuleConfig module) {
        this.module = module;
    }
}
