// Stand-in for the ad-SDK Dagger factory of the stage listeners that report through a Session, which the first
// commit lacks: it keeps its providers and hands out an empty listener set (nothing is reported).
package app.core.internal;

import java.util.Collections;

public final class ListenerBinding implements DependencyProvider {
    public final Provider5 executorProvider;
    public final Provider5 sessionProvider;

    public ListenerBinding(Provider5 executorProvider, Provider5 sessionProvider) {
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return Collections.emptySet();
    }
}
