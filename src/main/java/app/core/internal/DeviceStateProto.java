/*
 * Defines a message type holding three int and two long fields, with one default instance
 * registered at class load. dynamicMethod maps numeric codes to the initialization marker, schema
 * info, a new instance, a DeviceStateProtoBuilder or the default instance.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class DeviceStateProto extends LiteMessage implements DynamicMessage {

    private static final DeviceStateProto DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzf;
    private long zzg;
    private long zzh;

    @Override
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        switch (method) {
            case 1:
                return Byte.valueOf((byte)1);
            case 3:
                // Six schema entries: five decoded strings with Flags3.verifier in the third slot,
                // bundled below with the default instance and a decoded descriptor.
                Object[] info = {
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        Flags3.verifier,
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE,
                        StringDecryptor.decrypt(""),
                        info);
            case 4:
                return new DeviceStateProto();
            case 5:
                return new DeviceStateProtoBuilder();
            case 6:
                return DEFAULT_INSTANCE;
        }
        // Codes other than 1, 3, 4, 5 and 6 return null.
        return null;
    }

    public static DeviceStateProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DeviceStateProto defaultInstance = new DeviceStateProto();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(DeviceStateProto.class, defaultInstance);
    }
}
