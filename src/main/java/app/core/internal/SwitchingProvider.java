package app.core.internal;

/**
 * A Provider that switches between two other Providers.
 */
public final class SwitchingProvider implements DependencyProvider {

    public final Provider5 first;
    public final Provider5 second;
    public final Provider5 selector;

    public SwitchingProvider(Provider5 first, Provider5 second, Provider5 selector) {
        this.first = first;
        this.second = second;
        this.selector = selector;
    }

    @Override
    public Object get() {
        int index = ((ValueProvider4) selector).getSource().format.mode;
        // The index is one-based; zero means no choice is set.
        if (index == 0) {
            throw null;
        }
        return ((ModuleProvider) (--index != 0 ? second : first)).get();
    }
}
