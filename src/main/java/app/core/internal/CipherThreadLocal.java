/*
 * Gives each thread its own Cipher, created on that thread's first get() by looking up a decrypted
 * name through the default security provider.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Per-thread Cipher instances. */
public final class CipherThreadLocal extends ThreadLocal {

  @Override
  public Object initialValue() {
    try {
      return (Cipher) SecurityProviders.defaultInstance.impl.lookupKey(StringDecryptor.decrypt(""));
    } catch (GeneralSecurityException e) {
      // initialValue cannot throw checked exceptions, so a lookup failure is rethrown unchecked.
      throw new IllegalStateException(e);
    }
  }
}
