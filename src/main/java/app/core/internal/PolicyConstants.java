package app.core.internal;

public final class PolicyConstants {
    public static final Flag enabledPolicy = Flag.ofBoolean(StringPool.Lookup.StringDecryptor.decrypt(""), true);

    public static final Flag namedPolicy = Flag.ofString(StringPool.Lookup.StringDecryptor.decrypt(""), StringPool.Lookup.StringDecryptor.decrypt(""));

    public static final Flag timeoutPolicy = Flag.ofLong(StringPool.Lookup.StringDecryptor.decrypt(""), 200);

    static {
        StringPool.Lookup.StringDecryptor.decrypt("");
    }
}
