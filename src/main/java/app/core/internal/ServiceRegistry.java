package app.core.internal;

import app.listeners.StringDecryptor;

public final class ServiceRegistry {
   public static final BaseSerializer baseSerializer;
   public static final PrimitiveBase leafSerializer;
   public static final KeyProtoFactory stringSerializer;

   static {
      leafSerializer = new KeyFactoryWrapper(ParamsHolder.class, ByteTransformer.class, InternalKeyFactoryImpl.INSTANCE);
      String name = StringDecryptor.decrypt("");
      Class valueType = ByteTransformer.class;
      KeyTypeOptions options = KeyTypeOptions.DEFAULT_OPTIONS;
      MessageParser parser = PlaybackConfig.parser();
      stringSerializer = new KeyProtoFactory(name, valueType, options, parser);
      baseSerializer = KeyFactory.INSTANCE;
   }
}
