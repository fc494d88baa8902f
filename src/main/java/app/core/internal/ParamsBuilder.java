package app.core.internal;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

public final class ParamsBuilder {
    public TypedKey params = null;
    public SecureBytes keyValue = null;
    public Integer keyId = null;

    public KeyParams build() throws GeneralSecurityException {
        if (params == null || keyValue == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        if (params.size != keyValue.size()) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        if (params.requiresIdRequirement() && keyId == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        if (!params.requiresIdRequirement() && keyId != null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }

        final ByteData outputPrefix;
        if (params.prefixType == TagToken.VARIANT_C) {
            outputPrefix = ByteData.wrap(new byte[]{});
        } else if (params.prefixType == TagToken.VARIANT_B) {
            outputPrefix = ByteData.wrap(ByteBuffer.allocate(5).put((byte) 0).putInt((int) keyId).array());
        } else if (params.prefixType == TagToken.VARIANT_A) {
            outputPrefix = ByteData.wrap(ByteBuffer.allocate(5).put((byte) 1).putInt((int) keyId).array());
        } else {
            throw new IllegalStateException(StringDecryptor.decrypt("") + params.prefixType);
        }
        return new KeyParams(params, keyValue, outputPrefix, keyId);
    }
}
