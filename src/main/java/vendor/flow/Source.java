/*
 * Typed marker interface with no methods, parameterised by element type.
 */
package vendor.flow;

public interface Source<T> {
}
