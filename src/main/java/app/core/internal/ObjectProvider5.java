/*
 * Returns a new Cancellation on every get, so callers never share one.
 */
package app.core.internal;

public final class ObjectProvider5 implements Provider5 {
    @Override
    public final Object get() {
        return new Cancellation();
    }
}
