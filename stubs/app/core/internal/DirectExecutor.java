// Replacement for Guava's DirectExecutor, renamed into this package by the app's build: runs each task at once on the calling thread.
package app.core.internal;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
