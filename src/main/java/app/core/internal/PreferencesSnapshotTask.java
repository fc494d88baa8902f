// Stand-in for the ad SDK's signal task of ContextTaskFactory, which the first commit lacks: it reads nothing and
// yields no signal (null, which the signal collector skips).
package app.core.internal;

import java.util.concurrent.Callable;

public final class PreferencesSnapshotTask implements Callable {
    public final ContextTaskFactory owner;

    public PreferencesSnapshotTask(ContextTaskFactory owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return null;
    }
}
