/*
 * Provider that returns a one-element set holding a TaskHandle, which wraps the ChangeListener2
 * from keyProvider with the direct executor.
 */
package app.core.internal;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider2 implements DependencyProvider {

    public final Provider5 keyProvider;

    public SingletonSetProvider2(final EventLogger parent, final Provider5 keyProvider) {
        this.keyProvider = keyProvider;
    }

    @Override
    public Object get() {
        // Collections.singleton yields an immutable set, and each get() builds a new handle.
        final Set set = Collections.singleton(new TaskHandle((ChangeListener2) keyProvider.get(), AppExecutors.directExecutor));
        Preconditions.checkNotNull(set);
        return set;
    }

}
