/*
 * Supplies the Singleton4.INSTANCE object, passed through Preconditions.checkNotNull before it is
 * returned.
 */
package app.core.internal;

public final class ConfigProvider8 implements Provider5 {
   @Override
   public final Object get() {
      Singleton4 instance = Singleton4.INSTANCE;
      Preconditions.checkNotNull(instance);
      return instance;
   }
}
