package app.core.internal;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Tink's ChaCha20-Poly1305 key, renamed into this package (KeyParser makes it from a serialized key): its parameters
 * (the variant), the 32 key bytes, the output prefix the variant gives (Tink: 0x01 + id, crunchy: 0x00 + id, none:
 * empty) and the id requirement.
 */
public final class PrefixedKey extends Placeholder8 {
    public final ConnectionStatus parameters;
    public final SecureBytes keyMaterial;
    public final ByteData outputPrefix;
    public final Integer idRequirement;

    private PrefixedKey(ConnectionStatus parameters, SecureBytes keyMaterial, ByteData outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    public static PrefixedKey create(StatusCode variant, SecureBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
        if (variant != StatusCode.NONE && idRequirement == null) {
            throw new GeneralSecurityException("this variant needs an id requirement");
        }
        if (variant == StatusCode.NONE && idRequirement != null) {
            throw new GeneralSecurityException("keys without prefix take no id requirement");
        }
        if (keyBytes.size() != 32) {
            throw new GeneralSecurityException("the key must be 32 bytes, not " + keyBytes.size());
        }
        ByteData outputPrefix;
        if (variant == StatusCode.NONE) {
            outputPrefix = ByteData.wrap(new byte[0]);
        } else if (variant == StatusCode.CRUNCHY) {
            outputPrefix = ByteData.wrap(ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement.intValue()).array());
        } else if (variant == StatusCode.TINK) {
            outputPrefix = ByteData.wrap(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement.intValue()).array());
        } else {
            throw new IllegalStateException("unknown variant: " + variant);
        }
        return new PrefixedKey(new ConnectionStatus(variant), keyBytes, outputPrefix, idRequirement);
    }

    public final ByteData getOutputPrefix() {
        return this.outputPrefix;
    }

    public final ConnectionStatus getParameters() {
        return this.parameters;
    }
}
