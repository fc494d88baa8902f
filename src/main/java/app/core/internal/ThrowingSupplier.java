/*
 * A single shared supplier whose get always throws IllegalStateException, so any caller asking it
 * for a value fails at once.
 */
package app.core.internal;

public final class ThrowingSupplier implements ValueProvider6
{
    public static final ThrowingSupplier INSTANCE;
    
    static {
        INSTANCE = new ThrowingSupplier();
    }
    
    @Override
    public final Object get() {
        throw new IllegalStateException();
    }
}
