/*
 * Guards construction with a FIPS compatibility check. The constructor throws
 * GeneralSecurityException unless isFipsCompatible(1) passes, and it does not keep the descriptor.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class FipsGuard implements Marker16 {
    public FipsGuard(KeyDescriptor descriptor) throws GeneralSecurityException {
        if (!Preconditions.isFipsCompatible(1)) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
    }
}
