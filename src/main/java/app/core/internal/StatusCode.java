package app.core.internal;

/**
 * The output-prefix variant of ConnectionStatus's key parameters (Tink parameters Variant): its name, and NONE, the
 * variant that adds no prefix (so its keys need no id).
 */
public final class StatusCode {
    public static final StatusCode NONE = new StatusCode("");
    /** The variants with a prefix (PrefixedKey): Tink's 0x01 + id and the crunchy 0x00 + id. Their names are hidden. */
    public static final StatusCode TINK = new StatusCode("");
    public static final StatusCode CRUNCHY = new StatusCode("");

    public final String message;

    private StatusCode(String message) {
        this.message = message;
    }
}
