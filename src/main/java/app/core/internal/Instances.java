/*
 * Exposes one InstanceSupplier, created when the class loads, as the shared INSTANCE.
 */
package app.core.internal;

public final class Instances {
    public static final InstanceSupplier INSTANCE = new InstanceSupplier();
}
