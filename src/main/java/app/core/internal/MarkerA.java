/*
 * Empty interface that declares no methods and carries meaning only through which types implement
 * it.
 */
package app.core.internal;

public interface MarkerA {
}
