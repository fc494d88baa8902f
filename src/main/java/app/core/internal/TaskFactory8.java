// Stand-in for an ad-SDK signal source that the first commit lacks (built from the clock and the session request):
// it adds no signal, as AbsentSignalSource.
package app.core.internal;

import app.util.TimeSource;

import com.google.common.util.concurrent.ListenableFuture;

public final class TaskFactory8 implements KeyFactory3 {
    public final TimeSource clock;
    public final SessionRequest request;

    public TaskFactory8(TimeSource clock, SessionRequest request) {
        this.clock = clock;
        this.request = request;
    }

    @Override
    public final ListenableFuture createKey() {
        return new AbsentSignalSource().createKey();
    }

    @Override
    public final int getVersion() {
        return 0;
    }
}
