/*
 * Supplies a new Range2 built from 17, 18 and 1006 on each get().
 */
package app.core.internal;

public final class ErrorInfoFactory implements DependencyProvider {
    @Override // app.core.internal.DependencyProvider
    public final Object get() {
        return new Range2(17, 18, 1006);
    }
}
