package app.core.internal;

/** The output-prefix variants of the HMAC parameters (Token2) under the name CipherSettings uses. */
public final class SpecVariant {
    /** No prefix: the variant AeadConfigRegistry's presets use too. */
    public static final Token2 DEFAULT = Token2.KIND_FOUR;

    private SpecVariant() {
    }
}
