/*
 * Builder for DeviceStateProto that starts from its default instance.
 */
package app.core.internal;

public final class EmptyBuilder2 extends MessageBuilder implements DynamicMessage {
    public EmptyBuilder2() {
        super(DeviceStateProto.getDefaultInstance());
    }
}
