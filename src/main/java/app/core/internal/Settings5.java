// Stand-in for an ad-SDK listener set that the first commit lacks (a Dagger product built from a set of listener entries): keeps the entries, nothing dispatches to them.
package app.core.internal;

import java.util.Set;

public final class Settings5 extends ExecutorRegistry {
    public Settings5(Set listeners) {
        super(listeners);
    }
}
