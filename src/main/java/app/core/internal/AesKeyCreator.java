/*
 * Turns a serialized key record into key parameters. The record's type name must equal a decrypted
 * expected name, and its payload is parsed as a key format message with a flags value of zero. The
 * payload length becomes the key size and may only be 16 or 32 bytes. The record's output prefix
 * type is mapped to a tag token, and both values go into a TypedKey that ParamsBuilder joins with
 * the raw key bytes and the record's id requirement.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class AesKeyCreator implements KeyFactory2 {
  public static final AesKeyCreator INSTANCE = new AesKeyCreator();

  @Override
  public KeyFormatParams newKey(KeyResult rawKey, Singleton2 params)
      throws GeneralSecurityException {
    EncryptedKeyset key = (EncryptedKeyset) rawKey;
    ByteData keyBytes = TagTokens.keyBytes;
    // A wrong type name raises IllegalArgumentException rather than GeneralSecurityException.
    if (!key.keysetName.equals(StringDecryptor.decrypt(""))) {
      throw new IllegalArgumentException(StringDecryptor.decrypt(""));
    }
    try {
      ByteStringPayloadMessage keyFormat =
          ByteStringPayloadMessage.parseFrom(key.aead, ExtensionRegistry.EMPTY);
      if (keyFormat.getFlags() != 0) {
        throw new GeneralSecurityException(StringDecryptor.decrypt(""));
      }

      TagToken variant = TagToken.VARIANT_C;
      int keySizeBytes = keyFormat.getPayload().size();
      // Example: a 24-byte payload fails here, and 24 is formatted into the message.
      if (keySizeBytes != 16 && keySizeBytes != 32) {
        throw new InvalidAlgorithmParameterException(
            String.format(StringDecryptor.decrypt(""), keySizeBytes));
      }

      Integer keySize = keySizeBytes;
      TagToken digest = TagTokens.forPrefixType(key.outputPrefixType);

      if (keySize == null) {
        throw new GeneralSecurityException(StringDecryptor.decrypt(""));
      }
      // A prefix type with no matching tag token is rejected here.
      if (digest == null) {
        throw new GeneralSecurityException(StringDecryptor.decrypt(""));
      }

      TypedKey typedKey = new TypedKey(keySize, digest);

      ParamsBuilder builder = new ParamsBuilder();
      builder.params = typedKey;
      builder.keyValue = SecureBytes.wrap(keyFormat.getPayload().toByteArray());
      builder.keyId = key.idRequirement;
      return builder.build();
    } catch (PoolException e) {
      throw new GeneralSecurityException(StringDecryptor.decrypt(""));
    }
  }
}
