// Stand-in for the ad SDK's single-listener Dagger contributions of the graph that DependencyModule's listener sets
// read, which the first commit lacks: each entry is a listener that ignores every call, run on the calling thread.
package app.core.internal;

public final class AbsentListenerEntry implements DependencyProvider, Listener3 {
    public static final AbsentListenerEntry INSTANCE = new AbsentListenerEntry();

    @Override
    public final Object get() {
        return new TaskHandle(this, AppExecutors.immediateExecutor);
    }

    @Override
    public final void dispatch() {
    }
}
