package app.core.internal;

/** The output-prefix variants of a RangeSpec (StringEnum) under the name CipherSettings uses. */
public final class HpkeVariant {
    public static final StringEnum KIND_A = StringEnum.VARIANT_A;

    private HpkeVariant() {
    }
}
