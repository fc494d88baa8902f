package app.core.internal;

/**
 * The output-prefix variant of ConnectionStatus's key parameters (Tink parameters Variant): its name, and NONE, the
 * variant that adds no prefix (so its keys need no id).
 */
public final class StatusCode {
    public static final StatusCode NONE = new StatusCode("");

    public final String message;

    private StatusCode(String message) {
        this.message = message;
    }
}
