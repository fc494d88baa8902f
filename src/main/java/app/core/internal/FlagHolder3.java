/*
 * Tests bits in a public flags mask. hasFlag needs every bit of its argument set, so with flags 5
 * hasFlag(4) is true and hasFlag(6) is false.
 */
package app.core.internal;

public class FlagHolder3 {
    public int flags;

    public FlagHolder3() {
    }

    public final boolean hasFlag(int i) {
        return (this.flags & i) == i;
    }

    public final boolean hasSecureFlag() {
        return hasFlag(268435456);
    }

    public final boolean hasRetryFlag() {
        return hasFlag(4);
    }
}
