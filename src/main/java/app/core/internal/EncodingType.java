package app.core.internal;

/** Tink's EC point encoding (EnumSwitchMap switches on it): standard (uncompressed) or compressed points. */
public enum EncodingType {
    STANDARD,
    COMPRESSED
}
