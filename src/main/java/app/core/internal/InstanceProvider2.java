/*
 * Returns the shared SystemTimeSource singleton on every get, after checking that it is non-null.
 */
package app.core.internal;

import app.util.SystemTimeSource;

public final class InstanceProvider2 implements Provider5 {
    public InstanceProvider2(EmptyMarker8 marker) {
    }

    @Override
    public final Object get() {
        SystemTimeSource timeSource = SystemTimeSource.INSTANCE;
        Preconditions.checkNotNull(timeSource);
        return timeSource;
    }
}
