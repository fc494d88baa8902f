/*
 * Builds a key handle from KeyParameters: it rejects one key size, then fills a KeyHandleBuilder
 * with the format, the given id requirement and fresh random bytes. Any other BooleanCheck type
 * fails the cast with ClassCastException.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

public final class KeyFactory implements KeyCreationFunction {
  public static final KeyFactory INSTANCE = new KeyFactory();

  @Override
  public final KeyFormatParams createKey(BooleanCheck keyParams,
      Integer idRequirement) throws GeneralSecurityException {
    KeyParameters keyFormat = (KeyParameters) keyParams;
    PrimitiveBase primitiveGet = ServiceRegistry.leafSerializer;
    int keySizeInBytes = keyFormat.keySize;
    // 24-byte keys are rejected
    if (keySizeInBytes == 24) {
      throw new GeneralSecurityException(
        StringDecryptor.decrypt(""));
    }
    KeyHandleBuilder keyFormatBuilder = new KeyHandleBuilder();
    keyFormatBuilder.keyTemplate = keyFormat;
    keyFormatBuilder.prefix = idRequirement;
    // The random byte count follows keySizeInBytes, so a 16-byte format gets 16 random bytes.
    keyFormatBuilder.idRequirement = SecureBytes.random(keySizeInBytes);
    return keyFormatBuilder.build();
  }
}
