package app.core.internal;

// Dagger factory of the RegexMatcher (the URL matcher EventTracker takes): a new matcher on each call.
public final class RegexMatcherFactory implements DependencyProvider {

    @Override
    public final Object get() {
        return new RegexMatcher();
    }
}
