package app.core.internal;

import java.util.Set;

/** The ad binder's registry of the playback component's task-set listeners (TaskSetFactory builds it over that set; PlayerViewBinder keeps it). */
public final class AdsConfig extends ExecutorRegistry {
    public AdsConfig(Set listeners) {
        super(listeners);
    }
}
