/*
 * On each event, copies the request's credentials into a builder, sets the stored SettingsMessage9
 * as their config, and writes the rebuilt credentials back into the event's RequestConfig.
 */
package app.core.internal;

public final class EventListenerAdapter implements EventListener6 {
    public final SettingsMessage9 settings;

    public EventListenerAdapter(SettingsMessage9 settings) {
        this.settings = settings;
    }

    @Override
    public final void onEvent(ConfigBuilder event) {
        MessageBuilder builder = (SettingsRequest) ((RequestConfig) event.message).getCredentials().toBuilder();
        SettingsMessage9 settings = this.settings;
        // ensureMutable runs before each direct write into a builder's message, both here and on
        // the event below.
        builder.ensureMutable();
        ConfigMessage21.setConfig((ConfigMessage21) builder.message, settings);
        event.ensureMutable();
        RequestConfig.setCredentials((RequestConfig) event.message, (ConfigMessage21) builder.build());
    }
}
