/*
 * Declares one lookup from a URL to a key object, which may throw GeneralSecurityException.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public interface KeyProvider {
    Object lookupKey(String url) throws GeneralSecurityException;
}
