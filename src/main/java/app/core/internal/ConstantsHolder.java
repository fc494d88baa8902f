package app.core.internal;

public final class ConstantsHolder {
    public static final Flag sharedValue;

    static {
        StringTables.Lookup.StringDecryptor.decrypt("");
        StringTables.Lookup.StringDecryptor.decrypt("");
        sharedValue = Flag.ofBoolean(StringTables.Lookup.StringDecryptor.decrypt(""), false);
    }
}
