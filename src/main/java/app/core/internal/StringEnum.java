package app.core.internal;

public final class StringEnum {
    public static final StringEnum VARIANT_A = new StringEnum(StringTables.Lookup.StringDecryptor.decrypt(""));
    public static final StringEnum VARIANT_B = new StringEnum(StringTables.Lookup.StringDecryptor.decrypt(""));
    public static final StringEnum VARIANT_C = new StringEnum(StringTables.Lookup.StringDecryptor.decrypt(""));
    public static final StringEnum VARIANT_D = new StringEnum(StringTables.Lookup.StringDecryptor.decrypt(""));
    public final String value;

    public StringEnum(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
