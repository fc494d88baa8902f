// Stand-in for Tink's KMS client registry (what KeysetPrimitiveFactory looks a key URI up in), which the first commit lacks: the app registers no KMS client, so every lookup fails.
package app.core.internal;

import java.security.GeneralSecurityException;

public final class PrimitiveRegistry3 {
    private PrimitiveRegistry3() {
    }

    public static TypeEntry lookup(String keyUri) throws GeneralSecurityException {
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }
}
