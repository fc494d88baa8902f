/*
 * Builds a ProtoList starting from its default instance. addValue builds the given settings into a
 * ConfigEnvelope, appends it and returns this, so calls can be chained.
 */
package app.core.internal;

public final class ProtoListBuilder extends MessageBuilder implements ComponentSupplier {

    public ProtoListBuilder() {
        super(ProtoList.getDefaultInstance());
    }

    public ProtoListBuilder(ConfigMarker tag) {
        super(ProtoList.getDefaultInstance());
    }

    public final ProtoListBuilder addValue(SettingsBuilder settingsBuilder) {
        ensureMutable();
        ProtoList.addItem((ProtoList) this.message, (ConfigEnvelope) settingsBuilder.build());
        return this;
    }
}
