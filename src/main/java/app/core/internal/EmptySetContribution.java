// Stand-in for the ad SDK's Dagger set contributions of the graph that DependencyModule's listener sets read, which
// the first commit lacks: each contributes no element (an empty set).
package app.core.internal;

import java.util.Collections;

public final class EmptySetContribution implements DependencyProvider {
    public static final EmptySetContribution INSTANCE = new EmptySetContribution();

    @Override
    public final Object get() {
        return Collections.emptySet();
    }
}
