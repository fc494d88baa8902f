/*
 * Dependency provider whose get always returns null; its constructor argument is ignored.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class NullValueProvider implements DependencyProvider {
    @Nullable
    @Override
    public final Object get() {
        return null;
    }

    public NullValueProvider(ConfigHolder12 configHolder12) {
    }
}
