/*
 * Each get call returns a new Range2 built from the same three constant values.
 */
package app.core.internal;

public final class ConstantFactory implements DependencyProvider {

    @Override
    public final Object get() {
        return new Range2(19, 20, 1008);
    }
}
