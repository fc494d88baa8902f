package app.core.internal;

import java.util.Map;

/** One subscription of PreferenceRegistry's pending list: the preference keys (by file name) whose change it reports. */
public final class PreferenceSubscription {
    public final PreferenceRegistry registry;
    public final Map keys;

    public PreferenceSubscription(PreferenceRegistry registry, Map keys) {
        this.registry = registry;
        this.keys = keys;
    }
}
