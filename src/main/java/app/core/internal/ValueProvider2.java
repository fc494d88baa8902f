package app.core.internal;

import org.json.JSONObject;

// Dagger factory of the ad config's active-view settings JSON (what RandomIdSessionFactory, SetFactory and
// ConfigSetProvider read; the last two add their active-view task only when it is present). The first commit's
// SettingsPayload parses no such entry, so it is absent: null.
public final class ValueProvider2 implements DependencyProvider {
    public final Provider5 configProvider;

    public ValueProvider2(Provider5 configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final JSONObject get() {
        return null;
    }
}
