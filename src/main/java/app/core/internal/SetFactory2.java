package app.core.internal;

import java.util.Set;

public final class SetFactory2 implements DependencyProvider {
    public final ValueSupplier7 provider;

    public SetFactory2(ValueSupplier7 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        SetUnion setUnion = (SetUnion) provider;
        Set<?> contributions = setUnion.get();

        return new ValueSet2(contributions);
    }
}
