/*
 * Turns a KeyHolder2 key into a Primitive1 after three checks in order: the type URL must match
 * the expected one, the value bytes must parse as a StringValueMessage, and the key material type
 * must be LEGACY.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;


import java.security.GeneralSecurityException;

/** Parses key data of the expected type into a primitive. */
public final class ProtoKeyParser implements KeyDataParser {
  public static final ProtoKeyParser INSTANCE = new ProtoKeyParser();

  @Override
  public BooleanCheck createKey(KeyFormat keyFormat) throws GeneralSecurityException {
    // Read for its side effect only; the value itself is not used.
    ByteData typeUrl = TypeUrlHolder.typeUrl;
    KeyHolder2 keyHolder = (KeyHolder2) keyFormat;
    // A wrong type URL throws IllegalArgumentException rather than GeneralSecurityException, with
    // the actual URL appended to the message.
    if (!keyHolder.keyData.getTypeUrl().equals(StringDecryptor.decrypt(""))) {
      throw new IllegalArgumentException(StringDecryptor.decrypt("")
          + keyHolder.keyData.getTypeUrl());
    }
    StringValueMessage keyProto;
    try {
      // A parse failure is rethrown as GeneralSecurityException that keeps the parse error as its
      // cause.
      keyProto = StringValueMessage.parseFrom(keyHolder.keyData.getValueBytes(), ParseRegistry.EMPTY);
    } catch (ParseException3 e) {
      throw new GeneralSecurityException(StringDecryptor.decrypt(""), e);
    }
    if (keyHolder.keyData.getKeyMaterialType() != KeyParams.LEGACY) {
      throw new GeneralSecurityException(
          UiHelper.concatMessage("", new StringBuilder(),
              String.valueOf(keyHolder.keyData.getKeyMaterialType()), "",
              keyHolder.keyData.getTypeUrl()));
    }
    return new Primitive1(keyProto.getValue());
  }
}
