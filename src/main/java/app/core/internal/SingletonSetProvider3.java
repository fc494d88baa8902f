/*
 * Factory that takes a ChangeListener2 from the provider, wraps it in a TaskHandle on the direct
 * executor and returns the handle inside an immutable one-element set. The set passes through
 * ErrorReporter.checkResult before it is returned.
 */
package app.core.internal;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider3
        implements DependencyFactory {
    public final Provider5 provider;

    public SingletonSetProvider3(ViewDependencies viewDependencies, Provider5 provider5) {
        this.provider = provider5;
    }

    @Override
    public final Object get() {
        ChangeListener2 changeListener2 = (ChangeListener2) this.provider.get();
        Set<TaskHandle> set = Collections.singleton(new TaskHandle(changeListener2, AppExecutors.directExecutor));
        ErrorReporter.checkResult(set);
        return set;
    }
}
