/*
 * Holds one shared ServiceSupplierB, created when this class is initialized.
 */
package app.core.internal;

public final class ServiceLocator2 {

        public static final ServiceSupplierB INSTANCE = new ServiceSupplierB();

}
