/*
 * Builds a new serialized key record from a serialized key format. The format is wrapped in a
 * key-data message named by typeUrl. The shared PrimitiveRegistry2 converts that message to a
 * public key proto, and the key manager registered for the proto's class creates key parameters
 * from it. The wrapper registered for the parameters' class turns them back into an
 * EncryptedKeyset. Its type name, value and prefix are copied into the returned KeyRecordMessage.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.util.Objects;

public final class KeyProtoFactory {
  public final KeyTypeOptions format;
  public final Marker25 keyManager;
  public final Class keyClass;
  public final String typeUrl;

  public KeyProtoFactory(
      String typeUrl,
      Class keyClass,
      KeyTypeOptions format,
      Marker25 keyManager) {
    this.keyManager = keyManager;
    this.typeUrl = typeUrl;
    this.keyClass = keyClass;
    this.format = format;
  }

  public final KeyRecordMessage newKey(ByteString serializedKeyFormat) throws GeneralSecurityException {
    RecordBuilder keyData = NameLevelMessage.newBuilder();
    keyData.setName(typeUrl);

    // ensureMutable comes before each direct setter on the builder's message, and the keyset
    // builder below follows the same order.
    keyData.ensureMutable();
    NameLevelMessage.setPayload(
        (NameLevelMessage) keyData.message,
        serializedKeyFormat);
    // KeyParams.STANDARD is stored on the key data through setPayload.
    keyData.setPayload(KeyParams.STANDARD);

    KeyHolder2 key = KeyHolder2.of((NameLevelMessage) keyData.build());
    PrimitiveRegistry2 instance = PrimitiveRegistry2.instance;

    BooleanCheck publicKeyProto = instance.toPublicKeyData(key);

    KeyFormatParams primitive;
    KeyManagerRegistry registry = KeyManagerRegistry.INSTANCE;
    // Looking up the manager and creating the key both happen under the registry's monitor. If no
    // manager exists for the proto's class, the error message includes the proto.
    synchronized (registry) {
      KeyCreationFunction km = (KeyCreationFunction) registry.keyManagers.get(publicKeyProto.getClass());
      if (km == null) {
        throw new GeneralSecurityException(
            StringDecryptor.decrypt("") + publicKeyProto
                + StringDecryptor.decrypt(""));
      }
      primitive = km.createKey(publicKeyProto, null);
    }

    Singleton2 keyFactory = Singleton2.INSTANCE;
    RegistrySnapshot primitiveRegistry = (RegistrySnapshot) instance.registry.get();
    // The snapshot is read once, and a null snapshot throws NullPointerException.
    Objects.requireNonNull(primitiveRegistry);
    Class primitiveClass = primitive.getClass();

    // Wrappers are keyed by the pair of the parameters' runtime class and EncryptedKeyset. If no
    // wrapper is registered for that pair, the pair's text goes into the error.
    TypePair typePair = new TypePair(primitiveClass, EncryptedKeyset.class);
    if (!primitiveRegistry.wrapperMap.containsKey(typePair)) {
      String pairText = typePair.toString();
      throw new GeneralSecurityException(UiHelper.join("", new StringBuilder(), pairText, ""));
    }
    KeyResult keyProto =
        ((PrimitiveFactory) primitiveRegistry.wrapperMap.get(typePair)).createKey(primitive, keyFactory);

    MessageBuilder keyset = KeyRecordMessage.newBuilder();
    // The cast relies on the second class of the lookup pair.
    EncryptedKeyset serialized = (EncryptedKeyset) keyProto;
    String keysetName = serialized.keysetName;
    keyset.ensureMutable();
    KeyRecordMessage.setTypeName((KeyRecordMessage) keyset.message, keysetName);
    ByteString aead = serialized.aead;
    keyset.ensureMutable();
    KeyRecordMessage.setValue((KeyRecordMessage) keyset.message, aead);
    KeyTypeOptions prefix = serialized.prefix;
    keyset.ensureMutable();
    KeyRecordMessage.setKeyOptions((KeyRecordMessage) keyset.message, prefix);
    return (KeyRecordMessage) keyset.build();
  }
}
