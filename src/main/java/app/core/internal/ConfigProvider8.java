package app.core.internal;

public final class ConfigProvider8 implements Provider5 {
   @Override
   public final Object get() {
      Singleton instance = Singleton.INSTANCE;
      Preconditions.checkNotNull(instance);
      return instance;
   }
}
