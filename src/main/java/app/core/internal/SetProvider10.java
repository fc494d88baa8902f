// Stand-in for an ad-SDK Dagger factory that the first commit lacks: a contribution to CoreModule's listener set union; contributes nothing.
package app.core.internal;

import java.util.Collections;

public final class SetProvider10 implements DependencyProvider {
    public final Provider5 instanceProvider;
    public final Provider5 clockProvider;

    public SetProvider10(Provider5 instanceProvider, Provider5 clockProvider) {
        this.instanceProvider = instanceProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return Collections.emptySet();
    }
}
