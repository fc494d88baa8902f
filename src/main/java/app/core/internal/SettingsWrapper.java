/*
 * Read-only view over a SettingsPayload. Each getter returns one payload field under a different
 * name, while getTag and isTest return fixed values.
 */
package app.core.internal;

public class SettingsWrapper {
    public final SettingsPayload settings;

    public SettingsWrapper(SettingsPayload clientSettings) {
        this.settings = clientSettings;
    }

    public ResultPayload getConfig() {
        return settings.geometry;
    }

    public String getTag() {
        return "";
    }

    public boolean isLoggingEnabled() {
        return settings.sticky;
    }

    public boolean isCacheEnabled() {
        return settings.visible;
    }

    public boolean isTest() {
        return false;
    }

    public boolean isPersonalized() {
        return settings.enabled;
    }
}
