/*
 * Acts as a gate whose only behaviour is its constructor check against
 * Preconditions.isFipsCompatible(2), which fails with GeneralSecurityException.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

/**
 * Refuses construction unless mode 2 is supported.
 */
public final class FipsCheckedPrimitive implements FipsPrimitive
{
    // ===========================================================
    // Constructors
    // ===========================================================

    public FipsCheckedPrimitive(PrimitiveConfig primitive) throws GeneralSecurityException
    {
        // The config argument is never read; success depends only on this check.
        if (!Preconditions.isFipsCompatible(2))
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
    }
}
