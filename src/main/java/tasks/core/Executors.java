package tasks.core;

import java.util.concurrent.Executor;

/** The executors that task listeners run on. */
public final class Executors {
    public static final Executor uiExecutor = new MainThreadExecutor();
    public static final Executor directExecutor = new DirectExecutor();

    private Executors() {
    }
}
