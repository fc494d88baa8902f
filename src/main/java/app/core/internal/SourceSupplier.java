/*
 * Supplies a TaskUtil through its single getSource method.
 */
package app.core.internal;

public interface SourceSupplier {
    TaskUtil getSource();
}
