// Stand-in for the ad SDK's key logger (what LoggedKeyRunnable reports a key to), which the first commit lacks: it has logged no key, knows no endpoint, builds no request and sends nothing.
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class KeyLogger {
    public final Set loggedKeys = Collections.emptySet();
    @Nullable
    public String sessionValue;
    @Nullable
    public String endpoint;

    @Nullable
    public Object buildRequest(@Nullable String endpoint, Map params) {
        return null;
    }

    public void send(@Nullable Object request, @Nullable Object callback) {
    }
}
