/*
 * Turns AesGcmKey parameters into a key format wrapped in KeyHolder2. The format is a
 * NameLevelMessage carrying a fixed name, the key size serialized inside a SizeFormat payload, and
 * an output prefix mapped from the parameter variant.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class KeyCreator implements ParametersSerializer {
   public static final KeyCreator INSTANCE = new KeyCreator();

   @Override
   public final KeyFormat createKey(final BooleanCheck input) throws GeneralSecurityException {
      AesGcmKey params = (AesGcmKey)input;
      ByteData typeUrl = VariantConverter.typeUrl;
      RecordBuilder builder = NameLevelMessage.newBuilder();
      String name = StringDecryptor.decrypt("");
      // Every direct write to builder.message follows a copyOnWrite call, so keep that pairing for
      // any field added here.
      builder.copyOnWrite();
      NameLevelMessage.setName((NameLevelMessage)builder.message, name);
      MessageBuilder formatBuilder = SizeFormat.newBuilder();
      int keySize = params.keySize;
      formatBuilder.copyOnWrite();
      SizeFormat.setSize((SizeFormat)formatBuilder.message, keySize);
      // The size goes in as serialized bytes rather than as a nested message.
      ByteString payload = ((SizeFormat)formatBuilder.build()).toByteString();
      builder.copyOnWrite();
      NameLevelMessage.setPayload((NameLevelMessage)builder.message, payload);
      builder.setOutputPrefix(VariantConverter.fromProtoVariant(params.variant));
      NameLevelMessage message = (NameLevelMessage)builder.build();
      return KeyHolder2.of(message);
   }
}
