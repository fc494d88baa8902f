// Stand-in for the ad SDK's cleartext keyset reader (its copy of Tink's keyset handle), which the first commit lacks
// together with the keyset message it parses: it reads no keyset, every load fails with a GeneralSecurityException.
package app.core.internal;

import java.security.GeneralSecurityException;

public final class KeysetLoader {
    /** The keyset message of a loaded handle. */
    public final GeneratedMessage message;

    private KeysetLoader(GeneratedMessage message) {
        this.message = message;
    }

    public static KeysetLoader load(byte[] serializedKeyset) throws GeneralSecurityException {
        throw new GeneralSecurityException("no keyset reader");
    }
}
