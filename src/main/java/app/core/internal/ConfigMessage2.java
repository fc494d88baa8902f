package app.core.internal;

public final class ConfigMessage2 extends MessageBuilder implements ComponentSupplier {
    public ConfigMessage2() {
        super(ProtoConfig.getDefaultInstance());
    }

    public ConfigMessage2(ConfigMarker accessor) {
        super(ProtoConfig.getDefaultInstance());
    }
}
