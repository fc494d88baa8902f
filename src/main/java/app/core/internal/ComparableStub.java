/*
 * Comparable whose compareTo throws NullPointerException for every argument.
 */
package app.core.internal;

public final class ComparableStub implements Comparable {
    @Override
    public final int compareTo(Object o) {
        throw null;
    }
}
