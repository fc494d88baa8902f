/*
 * Supplies an immutable empty set on every get; the ConfigSnapshot passed to the constructor is
 * not kept.
 */
package app.core.internal;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier3 implements DependencyProvider {
    public EmptySetSupplier3(ConfigSnapshot configSnapshot) {
    }

    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        Preconditions.checkNotNull(set);
        return set;
    }
}
