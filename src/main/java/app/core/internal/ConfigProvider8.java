package app.core.internal;

public final class ConfigProvider8 implements Provider5 {
   @Override
   public final Object get() {
      Singleton3 instance = Singleton3.INSTANCE;
      Preconditions.checkNotNull(instance);
      return instance;
   }
}
