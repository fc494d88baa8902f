/*
 * Holds one eagerly created LoaderFactory, shared through a static constant.
 */
package app.core.internal;

public final class FactoryHolder {
    public static final LoaderFactory INSTANCE = new LoaderFactory();
}
