/*
 * Immutable holder for one int fixed at construction.
 */
package app.core.internal;

public final class IntWrapper2 {
    public final int value;

    public IntWrapper2(int number) {
        this.value = number;
    }
}
