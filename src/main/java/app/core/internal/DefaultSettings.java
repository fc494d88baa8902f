package app.core.internal;

public final class DefaultSettings {

    public static final Flag timeoutMs =
            Flag.ofLong(
                    StringTables.Lookup.StringDecryptor.decrypt(""), 10000L);

    public static final Flag enabled =
            Flag.ofBoolean(
                    StringTables.Lookup.StringDecryptor.decrypt(""), false);

    public static final Flag defaultKey =
            Flag.ofString(
                    StringTables.Lookup.StringDecryptor.decrypt(""),
                    StringTables.Lookup.StringDecryptor.decrypt(""));

    public static final Flag defaultTag =
            Flag.ofString(
                    StringTables.Lookup.StringDecryptor.decrypt(""),
                    StringTables.Lookup.StringDecryptor.decrypt(""));

    public static final Flag verbose =
            Flag.ofBoolean(
                    StringTables.Lookup.StringDecryptor.decrypt(""), false);

    public static final Flag debug =
            Flag.ofBoolean(
                    StringTables.Lookup.StringDecryptor.decrypt(""), false);

    public static final Flag sampleRate =
            Flag.ofDouble(
                    StringTables.Lookup.StringDecryptor.decrypt(""), 0.01);

}
