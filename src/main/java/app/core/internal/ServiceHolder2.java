/*
 * Holds one SerializerFactory, created when the class loads and shared through instance.
 */
package app.core.internal;

public final class ServiceHolder2 {
  public static final SerializerFactory instance = new SerializerFactory();
}
