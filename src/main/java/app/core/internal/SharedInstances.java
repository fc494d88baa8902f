/*
 * Holds one SessionProvider7, created when this class is first loaded.
 */
package app.core.internal;

public final class SharedInstances {
  public static final SessionProvider7 INSTANCE = new SessionProvider7();
}
