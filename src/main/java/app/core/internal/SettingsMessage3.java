/*
 * A generated-style message with an int version and an optional StringValueMessage config. One
 * shared default instance is registered with GeneratedMessage when the class loads. dynamicMethod
 * serves numbered requests for the schema, new instances, builders, the default and a lazily
 * created parser. The parser is cached in the volatile zzd, so every parser() call returns the
 * same object across threads. Only config has a presence bit, which is bit 1 of zze.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SettingsMessage3 extends GeneratedMessage implements ComponentSupplier {
    private static final SettingsMessage3 zzb;
    private static volatile Marker25 zzd;
    private int zze;
    private StringValueMessage zzg;
    private int zzf;

    static {
        SettingsMessage3 object = new SettingsMessage3();
        zzb = object;
        GeneratedMessage.registerDefaultInstance(SettingsMessage3.class, object);
    }

    @Override
    public final Object dynamicMethod(int method, Object first, Object second) {
        // Request 1 returns byte 1, 3 the schema, 4 a new message, 5 a builder, 6 the default and
        // 7 the parser. 2 and any other number return null.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new MessageInfo(SettingsMessage3.zzb, StringDecryptor.decrypt(""), new Object[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")});
            }
            case 3: {
                return new SettingsMessage3();
            }
            case 4: {
                return new SettingsMessage3Builder(null);
            }
            case 5: {
                return SettingsMessage3.zzb;
            }
            case 6: {
                // The volatile read skips locking once the parser exists. The second read under
                // the class lock stops two threads from each creating and publishing a
                // StaticInitHolder.
                Marker25 parser = SettingsMessage3.zzd;
                if(parser != null) {
                    return parser;
                }

                synchronized(SettingsMessage3.class) {
                    parser = SettingsMessage3.zzd;
                    if(parser == null) {
                        parser = new StaticInitHolder(SettingsMessage3.zzb);
                        SettingsMessage3.zzd = parser;
                    }
                }

                return parser;
            }
        }

        return null;
    }

    public final StringValueMessage getConfig() {
        // An unset config reads as StringValueMessage's default, never as null.
        StringValueMessage config = this.zzg == null ? StringValueMessage.getDefaultInstance() : this.zzg;
        return config;
    }

    public static SettingsMessage3 getDefaultInstance() {
        return SettingsMessage3.zzb;
    }

    public final int getVersion() {
        return this.zzf;
    }

    public static SettingsMessage3Builder newBuilder() {
        return (SettingsMessage3Builder)SettingsMessage3.zzb.createBuilder();
    }

    public static SettingsMessage3 parseFrom(ByteString data, ExtensionRegistry registry) throws PoolException {
        return ((SettingsMessage3)GeneratedMessage.parseFrom(SettingsMessage3.zzb, data, registry));
    }

    public static Marker25 parser() {
        // Request 7 reaches case 6 after the method - 1 shift and returns the cached parser.
        return (Marker25)SettingsMessage3.zzb.dynamicMethod(7, null, null);
    }

    public static void setConfig(SettingsMessage3 message, StringValueMessage config) {
        // A null config throws NullPointerException before zzg or zze change.
        config.getClass();
        message.zzg = config;
        message.zze = message.zze | 1;
    }
}
