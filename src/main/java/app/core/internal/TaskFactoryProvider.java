/*
 * Provider that builds a new TaskFactory9 on each get() call. It combines the shared cached
 * executor with a source, a session and a timing tracker, read from its three stored providers in
 * that order. The first constructor argument is not kept.
 */
package app.core.internal;

public final class TaskFactoryProvider implements DependencyProvider {
    public final Provider5 firstProvider;
    public final Provider5 secondProvider;
    public final Provider5 thirdProvider;

    public TaskFactoryProvider(Provider5 unusedProvider, Provider5 firstProvider, Provider5 secondProvider,
            Provider5 thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        ListeningExecutor cachedExecutor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(cachedExecutor);
        // Each provider is cast to its concrete type before use, so passing a different Provider5
        // implementation throws ClassCastException here.
        SessionRequest currentSource = ((ValueProvider4) firstProvider).getSource();
        VersionParcelable currentSession = ((SessionProvider3) secondProvider).getSession();
        TimingTracker2 perfTimingMeasurer = ((ReferenceProvider) thirdProvider).get();

        return new TaskFactory9(cachedExecutor, currentSource, currentSession, perfTimingMeasurer);
    }
}
