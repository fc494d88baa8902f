/*
 * Message type with three fields, zze, zzf and zzg, whose presence the runtime tracks in zzd. The
 * static block creates the single default instance and registers it. dynamicMethod answers by
 * code: 1 gives byte 1, 3 the MessageInfo descriptor, 4 a new instance, 5 an EmptyMessageBuilder,
 * 6 the default instance, and any other code null.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class StatusMessage extends GeneratedMessage implements ComponentSupplier {
    private static final StatusMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private boolean zzf;
    private int zzg;

    static {
        StatusMessage defaultInstance = new StatusMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(StatusMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(
            int method, Object arg0, Object arg1) {
        // Codes are shifted down by one, so method 2 and unknown codes both return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The descriptor lists ValueRangeCheck.INSTANCE twice among its entries, for the
                // runtime to use with the entries beside them.
                return new MessageInfo(
                /* defaultInstance= */ DEFAULT_INSTANCE,
                        StringDecryptor.decrypt(""),
                        new Object[] {
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            ValueRangeCheck.INSTANCE,
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            ValueRangeCheck.INSTANCE
                        });

            case 3:
                return new StatusMessage();
            case 4:
                return new EmptyMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
