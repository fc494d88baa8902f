/*
 * Holds one public, non-final static iteration limit, initially 600.
 */
package app.core.geometry;

public class Limits {
    public static int maxIterations =600;
}
