package app.core.internal;

public final class StaticKeys {
    public static final Flag flag = Flag.ofLong(StringPool.Lookup.StringDecryptor.decrypt(""), 0L);
}
