/*
 * Holds one shared, eagerly created ClientBase subclass instance.
 */
package app.core.internal;

public final class DefaultSingleton extends ClientBase {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
