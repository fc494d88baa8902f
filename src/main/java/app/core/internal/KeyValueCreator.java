/*
 * Builds delegating key parameters from a serialized key record. The record must carry the
 * decrypted expected type name and the STANDARD output prefix. Its payload is parsed as a
 * SettingsMessage3 with version zero. The config value from that message becomes the argument of a
 * Delegate, which is wrapped in a DelegatingHolder.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class KeyValueCreator implements KeyFactory2 {
  public static final KeyValueCreator INSTANCE = new KeyValueCreator();

  public KeyValueCreator() {}

  @Override
  public KeyFormatParams newKey(KeyResult format, Singleton2 keyFactory)
      throws GeneralSecurityException {
    ByteData k = KeyTemplates2.defaultTemplate;

    Delegate params;
    EncryptedKeyset constructor = (EncryptedKeyset) format;
    if (!constructor.keysetName.equals(StringDecryptor.decrypt(""))) {
      throw new IllegalArgumentException(StringDecryptor.decrypt(""));
    }
    if (constructor.outputPrefixType != KeyParams.STANDARD) {
      // Any other prefix type is rejected, with that type appended to the message.
      throw new GeneralSecurityException(StringDecryptor.decrypt("") + constructor.outputPrefixType);
    }
    try {
      SettingsMessage3 p = SettingsMessage3.parseFrom(
          ((EncryptedKeyset) format).aead, ExtensionRegistry.EMPTY);
      if (p.getVersion() != 0) {
        throw new GeneralSecurityException(StringDecryptor.decrypt("") + p);
      }
      params = new Delegate(p.getConfig().getValue());
    } catch (PoolException e) {
      throw new GeneralSecurityException(StringDecryptor.decrypt(""), e);
    }

    return new DelegatingHolder(params);
  }
}
