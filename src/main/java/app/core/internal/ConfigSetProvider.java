/*
 * Produces a set of TaskHandle objects. Settings come from one provider, a JSON object from
 * another, and the shared cached executor from AppExecutors.
 */
package app.core.internal;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class ConfigSetProvider implements Provider5 {
    public final Provider5 settingsProvider;
    public final Provider5 flagProvider;

    public ConfigSetProvider(final Provider5 settingsProvider, Provider5 singleton, final Provider5 flagProvider) {
        this.settingsProvider = settingsProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public final Object get() {
        final ScheduledUploader settings = (ScheduledUploader) this.settingsProvider.get();
        final AppContextHolder cachedExecutor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(cachedExecutor);
        final JSONObject flags = (JSONObject) this.flagProvider.get();
        Set o;
        // A null JSON object yields an empty set. Any non-null object, even an empty one, yields
        // one TaskHandle that pairs the settings with the cached executor.
        if (flags == null) {
            o = Collections.emptySet();
        }
        else {
            o = Collections.singleton(new TaskHandle(settings, cachedExecutor));
        }
        Preconditions.checkNotNull(o);
        return o;
    }
}
