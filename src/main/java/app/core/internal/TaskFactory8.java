// Stand-in for an ad-SDK signal source that the first commit lacks (built from the clock and the session request):
// it adds no signal, as AbsentSignalSource.
package app.core.internal;

import app.util.TimeSource;

public final class TaskFactory8 extends AbsentSignalSource {
    public final TimeSource clock;
    public final SessionRequest request;

    public TaskFactory8(TimeSource clock, SessionRequest request) {
        this.clock = clock;
        this.request = request;
    }
}
