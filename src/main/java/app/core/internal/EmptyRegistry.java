/*
 * Holds no state, so the one INSTANCE can be shared.
 */
package app.core.internal;

public final class EmptyRegistry implements Marker20 {
  public static final EmptyRegistry INSTANCE = new EmptyRegistry();
}
