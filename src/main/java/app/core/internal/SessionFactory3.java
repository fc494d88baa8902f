/*
 * Creates a new SessionProvider9 on each get from the shared cached executor, a ConfigLoader, the
 * token provider's source and a name string.
 */
package app.core.internal;

final public class SessionFactory3 implements DependencyProvider {
    public final Provider5 versionProvider;
    public final Provider5 nameProvider;
    public final Provider5 tokenProvider;
    public SessionFactory3(Provider5 unusedProvider, Provider5 versionProvider, Provider5 tokenProvider, Provider5 nameProvider) {
        this.versionProvider = versionProvider;
        this.tokenProvider = tokenProvider;
        this.nameProvider = nameProvider;
    }
    @Override
    public final Object get() {
        // The static executor is checked on each call, so it must be set before the first get.
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        return new SessionProvider9(executor, (ConfigLoader) versionProvider.get(), ((ValueProvider4) tokenProvider).getSource(), (String) nameProvider.get());
    }
}
