package app.core.internal;

/**
 * Tink's key of the TypedKey parameters (key size, variant) as ParamsBuilder builds it: the parameters, the key bytes,
 * the output prefix its variant gives and the key id (null for the variant without a prefix).
 */
public final class KeyParams2 extends Placeholder8 {
    public final TypedKey parameters;
    public final SecureBytes keyBytes;
    public final ByteData outputPrefix;
    public final Integer idRequirement;

    public KeyParams2(TypedKey parameters, SecureBytes keyBytes, ByteData outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
