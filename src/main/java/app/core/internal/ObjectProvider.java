package app.core.internal;

import java.util.concurrent.Executors;

/** Dagger provider of the thread factory the module's scheduled executor (SchedulerFactory5) runs its threads with. */
public final class ObjectProvider implements DependencyProvider {
    @Override
    public final Object get() {
        return Executors.defaultThreadFactory();
    }
}
