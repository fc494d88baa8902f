/*
 * Stateless InitialValueHolder, shared through the single INSTANCE.
 */
package app.core.internal;

public final class NoOpHandlerHolder implements InitialValueHolder{
  public static final NoOpHandlerHolder INSTANCE = new NoOpHandlerHolder();
}
