/*
 * A generated-style message with a string zzf, a byte string zzg and a long timestamp zze, sharing
 * one default instance registered when the class loads. hasTimestamp reads bit 1 of zzd.
 * getTimestamp returns zze regardless of that bit, so an unset timestamp reads as 0.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class TimedMessage extends GeneratedMessage implements ComponentSupplier {
    private static final TimedMessage zzb;
    private int zzd;
    /**
     * The string and byte fields start empty rather than null.
     */
    private String zzf = "";
    private ByteString zzg = ByteString.EMPTY;
    private long zze;

    static {
        TimedMessage object = new TimedMessage();
        zzb = object;
        GeneratedMessage.registerDefaultInstance(TimedMessage.class, object);
    }

    @Override
    public final Object dynamicMethod(int method, Object first, Object second) {
        // Request 1 returns byte 1, 3 the schema, 4 a new message, 5 a builder and 6 the default.
        // 2 and unknown numbers return null.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new MessageInfo(TimedMessage.zzb, StringDecryptor.decrypt(""), new Object[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")});
            }
            case 3: {
                return new TimedMessage();
            }
            case 4: {
                return new TimedMessageBuilder();
            }
            case 5: {
                return TimedMessage.zzb;
            }
        }

        return null;
    }

    public static TimedMessage getDefaultInstance() {
        return TimedMessage.zzb;
    }

    public final boolean hasTimestamp() {
        return (this.zzd & 1) != 0;
    }

    public static TimedMessage newInstance() {
        // Returns the shared default instance, not a new object, just as getDefaultInstance does.
        return TimedMessage.zzb;
    }

    public final long getTimestamp() {
        return this.zze;
    }
}
