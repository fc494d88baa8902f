/*
 * Executor that runs each Runnable at once on the calling thread, before execute returns.
 */
package tasks.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(@NonNull Runnable runnable) {
        runnable.run();
    }
}
