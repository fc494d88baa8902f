package app.core.internal;

public final class KeyHolder {
    public static final Flag key = FlagSetting.ofTrue(StringTables.Lookup.StringDecryptor.decrypt(""));

    static {
        StringTables.Lookup.StringDecryptor.decrypt("");
        StringTables.Lookup.StringDecryptor.decrypt("");
        StringTables.Lookup.StringDecryptor.decrypt("");
        StringTables.Lookup.StringDecryptor.decrypt("");
        StringTables.Lookup.StringDecryptor.decrypt("");
    }
}
