/*
 * Message type that keeps one registered default instance and answers op codes through
 * dynamicMethod like the other message classes here, with HeaderMessage as the op 5 result. Unlike
 * them, it implements DynamicMessage rather than ComponentSupplier.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class DeviceInfo extends GeneratedMessage implements DynamicMessage {
    private static final DeviceInfo DEFAULT_INSTANCE;

    static {
        DeviceInfo instance = new DeviceInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(DeviceInfo.class, instance);
    }

    @Override
    public final Object dynamicMethod(int op, Object arg1, Object arg2) {
        // Op 1 gives 1, op 3 the MessageInfo, op 4 a new DeviceInfo, op 5 a HeaderMessage and op 6
        // the default; op 2 reaches default and returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                String info = StringDecryptor.decrypt("");
                Object[] constrainedFields = {
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    NonZeroCheck.INSTANCE,
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                };
                return new MessageInfo(DEFAULT_INSTANCE, info, constrainedFields);
            }
            case 3:
                return new DeviceInfo();
            case 4: {
                return new HeaderMessage();
            }
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Instance fields
    private int bitField0_;
    private int count_;
    private int size_;
    private int flags_;
    /**
     * timeoutMillis_ starts at 1000, while timeoutMs_ is a long starting at 0.
     */
    private int timeoutMillis_ = 1000;
    private long timeoutMs_;
    private DeviceSettingsMessage settings_;
}
