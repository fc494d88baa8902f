// Stand-in for the SDK's Dagger set factory of Coordinator's listeners, which the first commit lacks: no module contributes a listener, so the set is empty.
package app.metadata.parcel;

import java.util.Collections;
import java.util.Set;

public final class SetSupplier implements Supplier<Set<Listener>> {
    @Override
    public Set<Listener> get() {
        return Collections.emptySet();
    }
}
