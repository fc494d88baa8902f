/*
 * Creates a KeyFormat from format parameters and a seed, possibly throwing
 * GeneralSecurityException.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public interface KeyCreator3 {
  KeyFormat createKey(KeyFormatParams keyFormat, Singleton2 seed)
      throws GeneralSecurityException;
}
