/*
 * Maps between the KeyParams variant and KeyPrefixType in both directions and holds four shared
 * key helpers built at class load; the two helpers that take a type URL share the same typeUrl
 * value.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;


import java.security.GeneralSecurityException;

/** Converts between key parameters and prefix types and holds the related key helpers. */
public final class VariantConverter {

  public static final ByteData typeUrl = ByteUtils.fromAscii(StringDecryptor.decrypt(""));

  public static final KeyTypePair protoKeyManager =
      new VerifyPrimitiveWrapper(
          AesGcmKey.class,
          KeyHolder2.class,
          KeyCreator.INSTANCE);

  public static final KeySerializer keyManager =
    new DelegatingPrimitiveWrapper(
          typeUrl,
          KeyHolder2.class,
          KeyCreator2.INSTANCE);

  public static final PrimitiveFactory keySerializer =
      new WrappedKeyManager(
          RequestParams.class,
          ParamsHolder.class,
          ParamsConverter.INSTANCE);

  public static final KeyManagerBase keyParser =
      new SigningPrimitiveWrapper(
          typeUrl,
          ParamsHolder.class,
          KeyDeriver.INSTANCE);

  public static KeyPrefixType toProtoVariant(KeyParams k) throws GeneralSecurityException {
    // Read for its side effect only; the value itself is not used.
    KeyParams defaultParams = KeyParams.DEFAULT;
    // Switches on the ordinal, not on named constants: 1 gives RAW, 2 and 4 both give TINK, 3
    // gives LEGACY, and any other ordinal, such as 0, throws with k.getNumber() in the message; a
    // null k throws NullPointerException.
    switch (k.ordinal()) {
      case 1:
        return KeyPrefixType.RAW;
      case 2:
      case 4:
        return KeyPrefixType.TINK;
      case 3:
        return KeyPrefixType.LEGACY;
      default:
        throw new GeneralSecurityException(
            UiHelper.concatNumber("", new StringBuilder(), k.getNumber()));
    }
  }

  public static KeyParams fromProtoVariant(KeyPrefixType k) throws GeneralSecurityException {
    // Anything other than RAW, TINK or LEGACY, null included, throws with the value appended.
    // Since ordinals 2 and 4 both map to TINK, at most one of them comes back from here.
    if (KeyPrefixType.RAW.equals(k)) {
      return KeyParams.RAW;
    } else if (KeyPrefixType.TINK.equals(k)) {
      return KeyParams.TINK;
    } else if (KeyPrefixType.LEGACY.equals(k)) {
      return KeyParams.LEGACY;
    } else {
      throw new GeneralSecurityException(StringDecryptor.decrypt("") + k);
    }
  }
}
