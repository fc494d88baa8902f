/*
 * Contract for producing new key format parameters from a KeyResult and a Singleton2; it may fail
 * with GeneralSecurityException.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public interface KeyFactory2 {
    KeyFormatParams newKey(KeyResult keyFormat, Singleton2 singleton2) throws GeneralSecurityException;
}
