/*
 * Stateless Marker20 implementation, shared through its single INSTANCE.
 */
package app.core.internal;

public final class DefaultHolder implements Marker20 {
   public static final DefaultHolder INSTANCE = new DefaultHolder();
}
