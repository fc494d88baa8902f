// Stand-in for the ad SDK's client behind the signal source SessionProvider9 (built on the shared executor by
// ClientFactory2), which the first commit lacks: it holds the executor and loads nothing.
package app.core.internal;

public final class ConfigLoader {
    public final TaskExecutor executor;

    public ConfigLoader(TaskExecutor executor) {
        this.executor = executor;
    }
}
