/*
 * Immutable holder for a single int that is set once at construction.
 */
package app.core.internal;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int i) {
        this.value = i;
    }
}
