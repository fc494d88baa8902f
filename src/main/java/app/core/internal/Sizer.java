/*
 * Strategy that reports an integer size for a given key through sizeOf.
 */
package app.core.internal;

public interface Sizer {
    int sizeOf(Object key);
}
