package app.core.internal;

public final class ValueTag {
    public static final ValueTag DEFAULT = new ValueTag(StringTables.Lookup.StringDecryptor.decrypt(""));
    public static final ValueTag ALTERNATE = new ValueTag(StringTables.Lookup.StringDecryptor.decrypt(""));
    public static final ValueTag FALLBACK = new ValueTag(StringTables.Lookup.StringDecryptor.decrypt(""));
    public final String value;

    @Override
    public final String toString() {
        return this.value;
    }

    public ValueTag(String str) {
        this.value = str;
    }
}
