package app.core.internal;

/** The checks of Preconditions, and the task helper WebViewCookieProvider calls by this name. */
public final class Utils extends Preconditions {
    private Utils() {
    }

    /** Runs the task on the executor and starts a chain of the context, named by key, from its result. */
    public static TaskChain submitTask(java.util.concurrent.Callable task, ListeningExecutor executor, Object key, ChainContext chain) {
        return chain.begin(key, executor.submitCallable(task));
    }
}
