/*
 * Keeps one process-wide map from a class to its KeyManager, and register adds to it while holding
 * the instance lock.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class KeyManagerRegistry {
  public static final KeyManagerRegistry INSTANCE = new KeyManagerRegistry();
  // Maps a class to the KeyManager registered for it.
  public final Map keyManagers = new HashMap<>();

  public synchronized void register(KeyManager manager, Class primitiveClass)
      throws GeneralSecurityException {
    final KeyManager current = (KeyManager) keyManagers.get(primitiveClass);
    // Registering an equal manager again simply overwrites it. A different manager for a class
    // that already has one throws and leaves the map unchanged.
    if (current != null && !current.equals(manager)) {
      throw new GeneralSecurityException(StringDecryptor.decrypt(""));
    }
    keyManagers.put(primitiveClass, manager);
  }
}
