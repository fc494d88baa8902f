package app.core.internal;

// Builder of PlayerConfig, the one its dynamicMethod hands out for newBuilder().
public final class DefaultMessageBuilder extends MessageBuilder implements DynamicMessage {
    public DefaultMessageBuilder(ConfigMarker marker) {
        super(PlayerConfig.getDefaultInstance());
    }
}
