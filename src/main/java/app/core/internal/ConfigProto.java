/*
 * Defines a message type whose schema, new instances, builder and shared default instance are all
 * handed out through the numeric codes of dynamicMethod. The default instance is created once when
 * the class loads and is registered with LiteMessage. getDefaultInstance and code 6 both return
 * that same object. Every field starts at an empty default: zero ints, an empty string and empty
 * list and byte values.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigProto extends LiteMessage implements DynamicMessage {

    private static final ConfigProto DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzh;
    private String zzf = "";
    private IntList zzg = IntArrayList.EMPTY;
    private ItemList zzi = GrowableList.EMPTY_LIST;
    private ByteData zzj = ByteData.EMPTY;

    @Override
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        Object[] objArr;
        String descriptor;
        switch (method) {
            // Code 1 answers with the byte value 1, code 4 with a fresh empty message and code 5
            // with a new ConfigProtoBuilder.
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                // Schema info pairs the default instance with a decoded descriptor and eight
                // entries; slot 6 holds the ConfigEntryProto class object rather than a decoded
                // string.
                objArr = new Object[8];
                objArr[0] = StringDecryptor.decrypt("");
                objArr[1] = StringDecryptor.decrypt("");
                objArr[2] = StringDecryptor.decrypt("");
                objArr[3] = StringDecryptor.decrypt("");
                objArr[4] = StringDecryptor.decrypt("");
                objArr[5] = StringDecryptor.decrypt("");
                objArr[6] = ConfigEntryProto.class;
                objArr[7] = StringDecryptor.decrypt("");
                descriptor = StringDecryptor.decrypt("");
                return new MessageSchemaInfo(DEFAULT_INSTANCE, descriptor, objArr);
            case 4:
                return new ConfigProto();
            case 5:
                return new ConfigProtoBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            // Code 2 and every code not listed above return null.
            default:
                return null;
        }
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The instance is stored in the static field before registration, so
        // registerDefaultInstance and getDefaultInstance see the same object.
        ConfigProto messageLite = new ConfigProto();
        DEFAULT_INSTANCE = messageLite;
        LiteMessage.registerDefaultInstance(ConfigProto.class, messageLite);
    }
}
