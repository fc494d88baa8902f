/*
 * Dependency provider that always supplies the shared immutable empty set; the config snapshot
 * passed to the constructor is not kept.
 */
package app.core.internal;

import java.util.Collections;
import java.util.Set;

public final class SetSupplier2 implements DependencyProvider {

    public SetSupplier2(ConfigSnapshot configSnapshot) {
    }

    @Override
    public final Object get() {
        Set<Object> emptySet = Collections.emptySet();
        Preconditions.checkNotNull(emptySet);
        return emptySet;
    }
}
