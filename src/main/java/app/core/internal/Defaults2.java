/*
 * Returns a new Range2 built from fixed values on every get().
 */
package app.core.internal;

public final class Defaults2 implements DependencyProvider {
    @Override
    public final Object get() {
        return new Range2(15, 16, 1005);
    }
}
