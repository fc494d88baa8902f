/*
 * Holds one shared ConstantFactory, created when the class initializes.
 */
package app.core.internal;

public final class ServiceLocator4 {
    public static final ConstantFactory factory = new ConstantFactory();
}
