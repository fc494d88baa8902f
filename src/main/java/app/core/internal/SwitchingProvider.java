package app.core.internal;

/**
 * A Provider that switches between two other Providers.
 */
public final class SwitchingProvider implements DependencyProvider {

    public final ValueSupplier7 first;
    public final ValueSupplier7 second;
    public final ValueSupplier7 selector;

    public SwitchingProvider(ValueSupplier7 first, ValueSupplier7 second, ValueSupplier7 selector) {
        this.first = first;
        this.second = second;
        this.selector = selector;
    }

    @Override
    public Object get() {
        int index = ((ValueProvider4) selector).getSource().state.index;
        // The index is one-based; zero means no choice is set.
        if (index == 0) {
            throw null;
        }
        return ((ModuleProvider) (--index != 0 ? second : first)).get();
    }
}
