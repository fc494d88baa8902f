/*
 * Validates key parameters, key material and an optional id, then builds a PrimitiveConfig whose
 * output prefix depends on the parameters' unit kind. Every failed check throws
 * GeneralSecurityException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class KeyBuilder {
    public DimensionSpec keyParams = null;
    public SecureBytes keyMaterial = null;
    public Integer idRequirement = null;

    public final PrimitiveConfig build() throws GeneralSecurityException {
        ByteData outputPrefix;
        if (this.keyParams == null || this.keyMaterial == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        if (this.keyParams.size != this.keyMaterial.size()) {
            String prepareStaticException = StringDecryptor.decrypt("");
            throw new GeneralSecurityException(prepareStaticException);
        }
        // An id is required exactly when isReady() is true. The two checks reject both a missing
        // id and an unexpected id.
        if (this.keyParams.isReady() && this.idRequirement == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        if (!this.keyParams.isReady() && this.idRequirement != null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        Token2 outputPrefixType = this.keyParams.unit;
        // KIND_FOUR gives an empty prefix. KIND_THREE and KIND_TWO give 5 bytes: 0x00 followed by
        // the id in big-endian order, so id 258 becomes 00 00 00 01 02. KIND_ONE uses the same
        // layout with a leading 0x01.
        if (outputPrefixType == Token2.KIND_FOUR) {
            outputPrefix = ByteData.wrap(new byte[0]);
        } else if (outputPrefixType == Token2.KIND_THREE || outputPrefixType == Token2.KIND_TWO) {
            outputPrefix = ByteData.wrap(ByteBuffer.allocate(5).put((byte) 0).putInt(this.idRequirement.intValue()).array());
        } else if (outputPrefixType == Token2.KIND_ONE) {
            outputPrefix = ByteData.wrap(ByteBuffer.allocate(5).put((byte) 1).putInt(this.idRequirement.intValue()).array());
        } else {
            // Any other kind, including a null unit, throws IllegalStateException with the kind
            // appended.
            throw new IllegalStateException(StringDecryptor.decrypt("").concat(String.valueOf(this.keyParams.unit)));
        }
        return new PrimitiveConfig(this.keyParams, this.keyMaterial, outputPrefix, this.idRequirement);
    }
}
