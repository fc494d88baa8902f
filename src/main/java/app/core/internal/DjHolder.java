/*
 * Exposes one shared ProviderFactory4, created when the class loads.
 */
package app.core.internal;

public final class DjHolder {
    public static final ProviderFactory4 INSTANCE = new ProviderFactory4();
}
