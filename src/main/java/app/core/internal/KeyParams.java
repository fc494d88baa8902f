package app.core.internal;

/** Tink's output prefix type (the proto enum of a key, a key template and a key serialization). */
public enum KeyParams {
    UNKNOWN_PREFIX(0),
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4),
    UNRECOGNIZED(-1);

    /** The proto default (number 0). */
    public static final KeyParams DEFAULT = UNKNOWN_PREFIX;
    /** What a reader gets for a number it does not know. */
    public static final KeyParams FALLBACK = UNRECOGNIZED;
    /** The type without a prefix, under the names its callers use. */
    public static final KeyParams STANDARD = RAW;
    public static final KeyParams PLAIN = RAW;
    /** The prefix type of the KMS key template ManagedKeyFactory writes (its parser KeyValueCreator accepts only STANDARD). */
    public static final KeyParams DEFAULT_PARAMS = RAW;
    /** The prefix type of the KMS key ParamsKeyFactory serializes (its parser KeyValueCreator accepts only STANDARD). */
    public static final KeyParams NONE = RAW;
    /** The names KeyTemplates3 pairs with the HMAC variants (KIND_FOUR no prefix, KIND_ONE Tink, KIND_THREE legacy, KIND_TWO crunchy). */
    public static final KeyParams PARAMS_FIRST = RAW;
    public static final KeyParams PARAMS_SECOND = TINK;
    public static final KeyParams PARAMS_THIRD = LEGACY;
    public static final KeyParams PARAMS_FOURTH = CRUNCHY;
    /** The names EnumSwitchMap (the switch map of the output prefix type) uses for TINK and CRUNCHY. */
    public static final KeyParams TAGGED = TINK;
    public static final KeyParams COMPAT = CRUNCHY;

    private final int value;

    KeyParams(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return value;
    }

    public final int getValue() {
        return value;
    }

    public static KeyParams forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_PREFIX;
            case 1:
                return TINK;
            case 2:
                return LEGACY;
            case 3:
                return RAW;
            case 4:
                return CRUNCHY;
            default:
                return null;
        }
    }
}
