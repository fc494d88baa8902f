// Stand-in for the SDK's Dagger product that ServiceFactory builds, which the first commit lacks: keeps its executor, config and options and does nothing.
package app.metadata.parcel;

import java.util.concurrent.Executor;

public final class Session {
    public final Executor executor;
    public final Config config;
    public final Options options;

    public Session(Executor executor, Config config, Options options) {
        this.executor = executor;
        this.config = config;
        this.options = options;
    }
}
