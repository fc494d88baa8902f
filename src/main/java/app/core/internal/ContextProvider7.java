package app.core.internal;

import android.content.Context;

/** Dagger factory of the device orientation monitor (OrientationMonitor) over the app context. */
public final class ContextProvider7 implements DependencyProvider {
    public final Provider5 contextProvider;

    public ContextProvider7(Provider5 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new OrientationMonitor((Context) contextProvider.get());
    }
}
