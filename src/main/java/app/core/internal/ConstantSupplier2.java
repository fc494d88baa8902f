/*
 * Shared singleton ValueProvider6 whose get always returns the boxed Integer -1.
 */
package app.core.internal;

public final class ConstantSupplier2 implements ValueProvider6 {
    public static final ConstantSupplier2 INSTANCE = new ConstantSupplier2();

    @Override
    public final Object get() {
        return -1;
    }
}
