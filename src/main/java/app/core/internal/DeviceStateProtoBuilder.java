package app.core.internal;

// Builder of DeviceStateProto, the one its dynamicMethod hands out for newBuilder().
public final class DeviceStateProtoBuilder extends MessageBuilder implements DynamicMessage {
    public DeviceStateProtoBuilder() {
        super(DeviceStateProto.getDefaultInstance());
    }
}
