package app.core.internal;

import java.util.Objects;

public final class ValidatedProvider implements ProviderSupplier2 {
    public final ModuleConfig module;
    public final Provider5 provider;

    public ValidatedProvider(ModuleConfig module, Provider5 provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return Objects.requireNonNull(this.provider.get());
    }
}
