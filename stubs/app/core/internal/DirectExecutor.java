// Replacement for Guava's DirectExecutor, renamed into this package by the app's build: runs each task at once on the calling thread.
package app.core.internal;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    /** INSTANCE under the name RequestFactory reads. */
    public static final DirectExecutor instance = INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
