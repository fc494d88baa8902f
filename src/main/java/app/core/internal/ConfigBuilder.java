/*
 * Builds a RequestConfig, starting from its default instance; setSettings stores the settings
 * through RequestConfig.setStorage, and getResult reads the options back from the message being
 * built.
 */
package app.core.internal;

public final class ConfigBuilder extends MessageBuilder implements ComponentSupplier {
    public ConfigBuilder() {
        super(RequestConfig.getDefaultInstance());
    }

    /**
     * The marker is ignored; this just runs the no-argument constructor.
     */
    public ConfigBuilder(Object marker) {
        this();
    }

    public final ConfigBuilder setSettings(ProtoList settings) {
        // ensureMutable must run before the write, so the settings land in a message this builder
        // may change.
        ensureMutable();
        RequestConfig.setStorage((RequestConfig) this.message, settings);
        return this;
    }

    public final AppSettings getResult() {
        return ((RequestConfig) this.message).getOptions();
    }
}
