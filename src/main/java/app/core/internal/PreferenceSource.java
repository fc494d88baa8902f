package app.core.internal;

/** Typed reads of stored flag values, each with the value to use when none is stored. */
public interface PreferenceSource {
    Boolean getBoolean(String key, boolean defaultValue);

    Double getDouble(String key, double defaultValue);

    Long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);
}
