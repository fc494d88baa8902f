package app.core.internal;

public final class Constants {
    public static final Flag DEFAULT_KEY;

    static {
        StringPool.Lookup.StringDecryptor.decrypt("");
        StringPool.Lookup.StringDecryptor.decrypt("");
        DEFAULT_KEY = Flag.ofString(StringPool.Lookup.StringDecryptor.decrypt(""),
                StringPool.Lookup.StringDecryptor.decrypt(""));
        StringPool.Lookup.StringDecryptor.decrypt("");
        StringPool.Lookup.StringDecryptor.decrypt("");
    }
}
