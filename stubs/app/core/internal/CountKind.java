// Replacement for Tink's proto enum HashType, renamed into this package by the app's build: the hash kind a KindCountMessage stores as its wire number (0..5), UNRECOGNIZED for any other number.
package app.core.internal;

public enum CountKind {
    VALUE_0(0),
    VALUE_1(1),
    VALUE_2(2),
    VALUE_3(3),
    VALUE_4(4),
    VALUE_5(5),
    UNRECOGNIZED(-1);

    // The names KeyTemplates3 pairs with HashType TYPE_ONE..TYPE_FIVE (SHA-1, SHA-224, SHA-256, SHA-384, SHA-512), by their wire numbers.
    public static final CountKind HASH_FIRST = VALUE_1;
    public static final CountKind HASH_SECOND = VALUE_5;
    public static final CountKind HASH_THIRD = VALUE_3;
    public static final CountKind HASH_FOURTH = VALUE_2;
    public static final CountKind HASH_FIFTH = VALUE_4;
    private final int number;

    CountKind(int number) {
        this.number = number;
    }

    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException();
        }
        return number;
    }
}
