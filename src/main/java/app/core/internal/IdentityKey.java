/*
 * Map key that pairs an object with a slot number and compares the object by reference, not by
 * equals.
 */
package app.core.internal;

public final class IdentityKey {
    public final Object referent;
    public final int slot;

    public IdentityKey(Object referent, int slot) {
        this.referent = referent;
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IdentityKey)) {
            return false;
        }
        IdentityKey that = (IdentityKey) o;
        return this.referent == that.referent && this.slot == that.slot;
    }

    @Override
    public final int hashCode() {
        // identityHashCode matches the reference test in equals. If the multiply overflows, the
        // int value just wraps.
        return System.identityHashCode(referent) * 65535 + slot;
    }
}
