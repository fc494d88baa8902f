// Stand-in for the ad SDK's script-engine holder, which the first commit lacks: it never obtains an engine from the
// pool; its future fails, so no call or handler registration chained on it reaches a script.
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class ScriptStore {
    public final SessionHolder3 pool;
    public ListenableFuture future;

    public ScriptStore(SessionHolder3 pool) {
        this.pool = pool;
    }

    public final synchronized void ensureReady() {
        if (this.future == null) {
            this.future = Futures.immediateFailedFuture(new IllegalStateException("no script engine"));
        }
    }
}
