/*
 * Builds three shared serializer objects once, in the static initializer. They are a
 * KeyFactoryWrapper linking ParamsHolder to ByteTransformer, a KeyProtoFactory named by a
 * StringDecryptor string with default options and a PlaybackConfig parser, and the shared
 * KeyFactory instance.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ServiceRegistry {
   public static final KeyCreationFunction baseSerializer;
   public static final PrimitiveBase leafSerializer;
   public static final KeyProtoFactory stringSerializer;

   static {
      // All three fields are assigned exactly once, when the class loads, so readers always see
      // them already set.
      leafSerializer = new KeyFactoryWrapper(ParamsHolder.class, ByteTransformer.class, KeysetFactory.INSTANCE);
      String name = StringDecryptor.decrypt("");
      Class valueType = ByteTransformer.class;
      KeyTypeOptions options = KeyTypeOptions.DEFAULT_OPTIONS;
      Marker25 parser = PlaybackConfig.parser();
      stringSerializer = new KeyProtoFactory(name, valueType, options, parser);
      baseSerializer = KeyFactory.INSTANCE;
   }
}
