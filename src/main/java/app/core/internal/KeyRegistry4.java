package app.core.internal;

import java.security.GeneralSecurityException;

/** Tink's ChaCha20-Poly1305 proto serialization helper (KeyParser): the key variant of a proto output prefix type. */
public final class KeyRegistry4 {
    private KeyRegistry4() {
    }

    public static StatusCode fromProtoOutputPrefix(KeyParams outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return StatusCode.TINK;
            case CRUNCHY:
            case LEGACY:
                return StatusCode.CRUNCHY;
            case RAW:
                return StatusCode.NONE;
            default:
                throw new GeneralSecurityException("unknown output prefix type: " + outputPrefixType);
        }
    }
}
