/*
 * Immutable holder for two int values, set once in the constructor.
 */
package app.core.internal;

public final class IntPair2 {
    public final int first;
    public final int second;

    public IntPair2(int i, int i2) {
        this.first = i;
        this.second = i2;
    }
}
