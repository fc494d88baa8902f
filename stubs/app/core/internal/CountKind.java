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
