/*
 * Rebuilds an EnvelopeAead from a WrappedKey. The template is parsed through PrimitiveRegistry2
 * into a KeyHolder2, and its bytes are read as the NameLevelMessage type that KeyCreator wraps.
 * The client registered under the parameter name supplies the second part.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class KeyDeserializer implements KeyTypeFactory {
   public static final KeyDeserializer INSTANCE = new KeyDeserializer();

   @Override
   public final Object create(final Placeholder8 input) throws GeneralSecurityException {
      WrappedKey key = (WrappedKey)input;
      KeyTypeEntry entry = KeyTemplates.keyType;
      KeySerialization template = key.parameters.template;
      byte[] bytes = ((KeyHolder2)PrimitiveRegistry2.instance.parseKey(template, KeyHolder2.class)).value.toByteArray();
      NameLevelMessage message;

      try {
         message = NameLevelMessage.parseFrom(bytes, ExtensionRegistry.EMPTY);
      } catch (PoolException e) {
         throw new GeneralSecurityException(StringDecryptor.decrypt(""), e);
      }

      String name = key.parameters.name;
      return new EnvelopeAead(message, ClientRegistry.lookup(name).create());
   }
}
