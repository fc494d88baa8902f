/*
 * Updates a request builder in three steps: rewrites its options with the stored key as interval
 * field, rewrites its credentials with the stored name and value, then sets its name to the stored
 * tag.
 */
package app.core.internal;

public final class PropertySetter implements EventListener6 {
    public final Singleton key;
    public final String name;
    public final SettingsMessage9 value;
    public final String tag;

    @Override
    public void onEvent(ConfigBuilder builder) {
        // Options are copied out of the builder's current result, changed, built and written back
        // whole, so other option fields survive.
        DefaultHolder2 defaultHolder2 = (DefaultHolder2) builder.getResult().toBuilder();
        Singleton key = this.key;
        defaultHolder2.ensureMutable();
        AppSettings.setIntervalMsField((AppSettings) defaultHolder2.message, key);
        builder.ensureMutable();
        RequestConfig.setOptionsField((RequestConfig) builder.message, (AppSettings) defaultHolder2.build());
        // Credentials follow the same copy, edit and rebuild pattern; ensureMutable runs before
        // every direct write to a builder's message.
        SettingsRequest oldCredentials = (SettingsRequest) ((RequestConfig) builder.message).getCredentials().toBuilder();
        oldCredentials.ensureMutable();
        ConfigMessage21.setNameField((ConfigMessage21) oldCredentials.message, this.name);
        oldCredentials.ensureMutable();
        ConfigMessage21.setConfigField((ConfigMessage21) oldCredentials.message, this.value);
        builder.ensureMutable();
        RequestConfig.setCredentialsField((RequestConfig) builder.message, (ConfigMessage21) oldCredentials.build());
        builder.ensureMutable();
        RequestConfig.setNameField((RequestConfig) builder.message, this.tag);
    }

    public PropertySetter(Singleton key, String name, SettingsMessage9 value, String tag) {
        this.key = key;
        this.name = name;
        this.value = value;
        this.tag = tag;
    }
}
