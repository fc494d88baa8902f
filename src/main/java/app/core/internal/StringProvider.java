package app.core.internal;

/** Dagger factory of the SDK version name of the module (the user-agent part the URL pinger sends). */
public final class StringProvider implements DependencyProvider {
    public final ModuleConfig module;

    public StringProvider(ModuleConfig module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return this.module.appConfig.versionName;
    }
}
