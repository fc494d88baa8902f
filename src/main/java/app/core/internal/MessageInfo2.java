/*
 * A generated-style message holding an int code, an int level and an optional KindCountMessage
 * info. One shared default instance is registered with GeneratedMessage when the class loads.
 * Builders and parseFrom both start from that default. Only info has a presence bit (bit 1 of
 * zzd), while code and level are plain values.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class MessageInfo2 extends GeneratedMessage implements ComponentSupplier {
    private static final MessageInfo2 zzb;
    private int zzd;
    private int zzf;
    private int zzg;
    private KindCountMessage zze;

    static {
        MessageInfo2 object = new MessageInfo2();
        zzb = object;
        GeneratedMessage.registerDefaultInstance(MessageInfo2.class, object);
    }

    @Override
    public final Object dynamicMethod(int method, Object first, Object second) {
        // Requests are numbered from 1. 1 returns byte 1, 3 the field schema, 4 a new message, 5 a
        // builder and 6 the default instance. 2 and unknown numbers return null.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new MessageInfo(MessageInfo2.zzb, StringDecryptor.decrypt(""), new Object[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")});
            }
            case 3: {
                return new MessageInfo2();
            }
            case 4: {
                return new MessageInfo2Builder(null);
            }
            case 5: {
                return MessageInfo2.zzb;
            }
        }

        return null;
    }

    public final int getCode() {
        return this.zzf;
    }

    public static MessageInfo2 getDefaultInstance() {
        return MessageInfo2.zzb;
    }

    public final KindCountMessage getInfo() {
        // An unset info reads as KindCountMessage's default, never as null.
        KindCountMessage info = this.zze == null ? KindCountMessage.getDefaultInstance() : this.zze;
        return info;
    }

    public final int getLevel() {
        return this.zzg;
    }

    public static MessageInfo2Builder newBuilder() {
        return (MessageInfo2Builder)MessageInfo2.zzb.createBuilder();
    }

    public static MessageInfo2 getShared() {
        return MessageInfo2.zzb;
    }

    public static MessageInfo2 parseFrom(ByteString data, ExtensionRegistry registry) {
        return ((MessageInfo2)GeneratedMessage.parseFrom(MessageInfo2.zzb, data, registry));
    }

    public static void setCode(MessageInfo2 message, int code) {
        message.zzf = code;
    }

    public static void setInfo(MessageInfo2 message, KindCountMessage info) {
        // getClass() throws NullPointerException for a null info before anything changes. Bit 1 of
        // zzd then marks info as set.
        info.getClass();
        message.zze = info;
        message.zzd = message.zzd | 1;
    }
}
