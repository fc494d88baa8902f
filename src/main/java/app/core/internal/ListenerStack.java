package app.core.internal;

import java.util.Set;

/** The listeners of one ad presenter (AppComponent builds it from the host's listener set); they are told of a load on their executors. */
public final class ListenerStack extends ExecutorRegistry {
    public ListenerStack(Set set) {
        super(set);
    }
}
