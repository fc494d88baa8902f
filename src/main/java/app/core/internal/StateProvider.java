/*
 * Supplies the listener held by a LaunchConfig, read fresh on each get call, so it may be null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class StateProvider implements DependencyProvider {
    public final LaunchConfig state;

    public StateProvider(LaunchConfig launchConfig) {
        this.state = launchConfig;
    }

    @Override // app.core.internal.DependencyProvider
    @Nullable
    public final Object get() {
        return this.state.listener;
    }
}
