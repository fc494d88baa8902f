/*
 * Generic single-method check that answers true or false for a value of type T.
 */
package app.core.internal;

public interface Predicate<T> {
    boolean test(T value);
}
