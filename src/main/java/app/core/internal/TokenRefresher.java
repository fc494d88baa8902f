package app.core.internal;

// The executors and stage context of the token refresh step of an ad request (ChainedLoader runs it).
public final class TokenRefresher {
    public final ListeningExecutor executor;
    public final ExecutorHolder3 fetcher;
    public final ServiceDelegate taskFactory;

    public TokenRefresher(ListeningExecutor executor, ExecutorHolder3 fetcher, ServiceDelegate taskFactory) {
        this.executor = executor;
        this.fetcher = fetcher;
        this.taskFactory = taskFactory;
    }
}
