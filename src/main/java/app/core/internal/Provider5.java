/*
 * Generic supplier: get returns a value of type T.
 */
package app.core.internal;

public interface Provider5<T> {
    T get();
}
