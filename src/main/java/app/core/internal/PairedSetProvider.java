/*
 * Builds a ReadyStateNotifier on demand, combining the set from one provider with the payload from
 * the other.
 */
package app.core.internal;

import java.util.Set;

public final class PairedSetProvider implements DependencyProvider {
    public final Provider5 clockProvider;
    public final Provider5 setProvider;

    public PairedSetProvider(Provider5 setProvider, Provider5 clockProvider) {
        this.setProvider = setProvider;
        this.clockProvider = clockProvider;
    }

    @Override // app.core.internal.DependencyProvider
    public final Object get() {
        Set set = ((SetUnion) this.setProvider).get();
        SettingsPayload payload = ((RequiredProvider) this.clockProvider).getPayload();
        return new ReadyStateNotifier(set, payload);
    }
}
