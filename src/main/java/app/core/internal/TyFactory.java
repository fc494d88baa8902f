/*
 * Creates a prefixed key from the format's status, 32 fresh random bytes and the given number.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public final class TyFactory implements KeyCreationFunction {

  public static final TyFactory INSTANCE = new TyFactory();

  @Override
  public KeyFormatParams createKey(BooleanCheck keyFormat, Integer num)
      throws GeneralSecurityException {
    // Any key format other than ConnectionStatus fails this cast.
    ConnectionStatus aesSiv = (ConnectionStatus) keyFormat;
    SerializationEntry entry = DescriptorRegistry.TINK;
    // Each call draws new random bytes, so repeated calls give different key material.
    return PrefixedKey.create(
        aesSiv.status, SecureBytes.random(32), num);
  }
}
