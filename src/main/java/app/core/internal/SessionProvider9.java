/*
 * Supplies a key source, version 17, whose value is computed off-thread: createKey submits a
 * SessionProviderTask built around this provider to the executor and returns its future.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class SessionProvider9 implements KeyTemplateSource {
    public final ListeningExecutor executor;
    public final ConfigLoader configLoader;
    public final SessionRequest clock;
    public final String label;

    public SessionProvider9(ListeningExecutor listeningExecutor, ConfigLoader configLoader, SessionRequest clock, String str) {
        this.executor = listeningExecutor;
        this.configLoader = configLoader;
        this.clock = clock;
        this.label = str;
    }

    @Override
    public final int getVersion() {
        return 17;
    }

    @Override
    public final ListenableFuture createKey() {
        // Each call submits a new task, so repeated calls run the work again.
        return this.executor.submitCallable(new SessionProviderTask(this));
    }
}
