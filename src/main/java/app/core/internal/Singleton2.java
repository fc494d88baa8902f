/*
 * Holds one eagerly created instance with no state or behavior.
 */
package app.core.internal;

public final class Singleton2 {
    public static final Singleton2 INSTANCE = new Singleton2();
}
