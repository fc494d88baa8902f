/*
 * Provider that ignores its config snapshot and always yields an empty set.
 */
package app.core.internal;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier2 implements DependencyProvider {
    public EmptySetSupplier2(ConfigSnapshot configSnapshot) {
    }

    @Override
    public final Object get() {
        Set emptySet = Collections.emptySet();
        // Collections.emptySet is immutable, so callers cannot add to the result.
        Preconditions.checkNotNull(emptySet);
        return emptySet;
    }
}
