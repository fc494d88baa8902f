/*
 * Supplies an immutable empty set on every get call, ignoring the config passed to the
 * constructor.
 */
package app.core.internal;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier4 implements Provider5 {
    public EmptySetSupplier4(ConfigSnapshot config) {
    }

    @Override
    public final Object get() {
        Set emptySet = Collections.emptySet();
        Preconditions.checkNotNull(emptySet);
        return emptySet;
    }
}
