package app.core.internal;

import java.util.Set;

public final class PairedSetProvider implements DependencyProvider {
    public final ComponentSupplier clockProvider;
    public final ComponentSupplier setProvider;

    public PairedSetProvider(ComponentSupplier setProvider, ComponentSupplier clockProvider) {
        this.setProvider = setProvider;
        this.clockProvider = clockProvider;
    }

    @Override // app.core.internal.DependencyProvider
    public final Object get() {
        Set set = ((SetFactory) this.setProvider).get();
        SettingsPayload payload = ((RequiredProvider) this.clockProvider).requireTarget();
        return new ReadyStateNotifier(set, payload);
    }
}
