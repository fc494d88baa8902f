package app.core.internal;

import app.ads.browser.util.SessionState;

/** Dagger factory of the SDK state's settings store (a SessionState), the twin of ReferenceProvider. */
public final class ModuleReferenceProvider implements DependencyProvider {
    public final Provider5<SdkInitializer> source;

    public ModuleReferenceProvider(ModuleConfig config, Provider5<SdkInitializer> source) {
        this.source = source;
    }

    @Override
    public SessionState get() {
        return source.get().getStore();
    }
}
