package app.core.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stateless Dagger module of the ad components: its provider puts one listener, with the executor it is told on,
 * into the one-entry set of listener pairs (TaskHandle) the component's listener sets are built from.
 */
public final class SetModule {
    public static Set provideSet(Object listener, Executor executor) {
        return Collections.singleton(new TaskHandle(listener, executor));
    }
}
