/*
 * Checks a key parameter set, key bytes and an optional key id, then derives the output prefix and
 * builds a KeyParams2. Every failed check throws GeneralSecurityException before any prefix is
 * built.
 */
package app.core.internal;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

public final class ParamsBuilder {
    public TypedKey params = null;
    public SecureBytes keyValue = null;
    public Integer keyId = null;

    public KeyParams2 build() throws GeneralSecurityException {
        if (params == null || keyValue == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        // The key bytes must be exactly params.id long.
        if (params.id != keyValue.size()) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        // A key id must be present exactly when the parameters require one; this check and the
        // next reject both kinds of mismatch.
        if (params.requiresIdRequirement() && keyId == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        if (!params.requiresIdRequirement() && keyId != null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }

        final ByteData outputPrefix;
        // VARIANT_C gives an empty prefix. VARIANT_B and VARIANT_A give 5 bytes: a marker of 0 or
        // 1, then the key id in big-endian order. Example: keyId 0x01020304 under VARIANT_B gives
        // 00 01 02 03 04.
        if (params.tag == TagToken.VARIANT_C) {
            outputPrefix = ByteData.wrap(new byte[]{});
        } else if (params.tag == TagToken.VARIANT_B) {
            outputPrefix = ByteData.wrap(ByteBuffer.allocate(5).put((byte) 0).putInt((int) keyId).array());
        } else if (params.tag == TagToken.VARIANT_A) {
            outputPrefix = ByteData.wrap(ByteBuffer.allocate(5).put((byte) 1).putInt((int) keyId).array());
        } else {
            // Any other tag, including null, reaches this branch.
            throw new IllegalStateException(StringDecryptor.decrypt("") + params.tag);
        }
        return new KeyParams2(params, keyValue, outputPrefix, keyId);
    }
}
