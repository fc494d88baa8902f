// Stand-in for the ad SDK's signal task of TaskFactory9 (signal 9, from the request, version info and timing tracker),
// which the first commit lacks: it reads nothing and yields no signal (null, which the signal collector skips).
package app.core.internal;

import java.util.concurrent.Callable;

public final class RequestSignalTask implements Callable {
    public final TaskFactory9 owner;

    public RequestSignalTask(TaskFactory9 owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return null;
    }
}
