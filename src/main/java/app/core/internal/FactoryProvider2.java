/*
 * Returns the shared Google Play services DefaultClock instance on every get.
 */
package app.core.internal;

public final class FactoryProvider2 implements DependencyProvider {
    @Override
    public final Object get() {
        return com.google.android.gms.common.util.DefaultClock.getInstance();
    }
}
