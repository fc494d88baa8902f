package app.core.internal;

/** Tink's key material type (the KeyData proto enum): the keys made here are symmetric (1). */
public enum KeyTypeOptions {
    DEFAULT(1);

    public static final KeyTypeOptions DEFAULT_OPTIONS = DEFAULT;

    public final int number;

    KeyTypeOptions(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }
}
