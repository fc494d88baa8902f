/*
 * Wraps the set obtained from the delegate, which must be a SetUnion, in a new SetWrapper on every
 * get.
 */
package app.core.internal;

import java.util.Set;

public final class SetWrapperProvider2 implements DependencyProvider {
    public final Provider5 delegate;

    public SetWrapperProvider2(Provider5 provider5) {
        this.delegate = provider5;
    }

    @Override
    public final Object get() {
        Set set = ((SetUnion) this.delegate).get();
        return new SetWrapper(set);
    }
}
