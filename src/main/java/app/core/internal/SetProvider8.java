package app.core.internal;

import java.util.Set;

// Factory of the ActivityListenerSet over a multibound set of listener entries (ComponentFactory4 reads it as one).
public final class SetProvider8 implements DependencyProvider {
    public final Provider5 provider;

    public SetProvider8(Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Set set = (Set) this.provider.get();
        return new ActivityListenerSet(set);
    }
}
