/*
 * Class with no fields and only a no-argument constructor, so instances carry no data.
 */
package app.core.internal;

public final class EmptyHolder12 {
    public EmptyHolder12() {
    }
}
