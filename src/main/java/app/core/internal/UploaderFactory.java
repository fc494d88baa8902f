package app.core.internal;

import android.content.Context;

/** Dagger factory of the module's ClearcutUploader. */
public final class UploaderFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 versionProvider;
    public final Provider5 registryProvider;
    public final Provider5 clockProvider;
    public final Provider5 responseProvider;

    public UploaderFactory(Provider5 contextProvider, Provider5 versionProvider, Provider5 registryProvider,
            Provider5 clockProvider, Provider5 responseProvider) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
        this.registryProvider = registryProvider;
        this.clockProvider = clockProvider;
        this.responseProvider = responseProvider;
    }

    @Override
    public final Object get() {
        return new ClearcutUploader((Context) this.contextProvider.get(), (VersionParcelable) this.versionProvider.get(),
                (ProviderRegistry2) this.registryProvider.get(), (app.util.TimeSource) this.clockProvider.get(),
                (ResponseCallback) this.responseProvider.get());
    }
}
