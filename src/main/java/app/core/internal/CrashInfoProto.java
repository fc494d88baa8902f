/*
 * Defines a small message type with two int fields and an int list, giving out the initialization
 * marker, schema info, a new instance, a builder or the default instance by numeric code through
 * dynamicMethod. The default instance is built and registered once in the static initializer.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class CrashInfoProto extends LiteMessage implements DynamicMessage {

    private static final CrashInfoProto DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private IntList zzf = IntArrayList.EMPTY;

    @Override
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        switch (method) {
            case 1:
                return Byte.valueOf((byte)1);
            case 3:
                // The schema holds four entries: three decoded strings with ValueKeys.verifier in
                // the third slot.
                Object[] info = {
                        StringDecryptor.decrypt("CRIN"),
                        StringDecryptor.decrypt("CRIM"),
                        ValueKeys.verifier,
                        StringDecryptor.decrypt("CRIP"),
                };
                // Schema info ties these entries and a decoded descriptor to the shared default
                // instance.
                return new MessageSchemaInfo(DEFAULT_INSTANCE,
                        StringDecryptor.decrypt("cmppeWhscWhoeGiP0+Rpen8="),
                        info);
            case 4:
                return new CrashInfoProto();
            case 5:
                return new ConfigMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
        }
        // Codes 2 and any others not handled above give null.
        return null;
    }

    public static CrashInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        CrashInfoProto defaultInstance = new CrashInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(CrashInfoProto.class, defaultInstance);
    }
}
