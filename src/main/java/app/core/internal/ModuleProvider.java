package app.core.internal;

import ads.webview.client.OverlayServices;

public final class ModuleProvider implements Provider5 {

    
    @Override
	public final Object get() {
        return OverlayServices.instance;
    }

    public ModuleProvider(OverlayModule module) {}
}
