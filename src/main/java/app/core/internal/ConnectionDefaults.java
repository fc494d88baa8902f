// Stand-in for the ad SDK's connection defaults RedirectingConnector reads at the start of a connection, which the first commit lacks: nothing is read from the set, so it is empty.
package app.core.internal;

import java.util.Collections;
import java.util.Set;

public final class ConnectionDefaults {
    public static final Set allowed = Collections.emptySet();

    private ConnectionDefaults() {
    }
}
