package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class TokenSignalProvider implements DependencyProvider {
    public final Provider5 sharedProvider;
    public final Provider5 tokenProvider;

    public TokenSignalProvider(Provider5 sharedProvider, Provider5 tokenProvider) {
        this.sharedProvider = sharedProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
