package app.core.internal;

// Builder of ConfigProto, the one its dynamicMethod hands out for newBuilder().
public final class ConfigProtoBuilder extends MessageBuilder implements DynamicMessage {
    public ConfigProtoBuilder() {
        super(ConfigProto.getDefaultInstance());
    }
}
