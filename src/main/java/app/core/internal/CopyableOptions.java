/*
 * Holds a flag and a counter, starting at false and zero, and offers two identical shallow copies
 * through clone and copy.
 */
package app.core.internal;

public final class CopyableOptions implements Cloneable {
    public boolean enabled = false;
    public int count = 0;

    @Override
    public Object clone() {
        try {
            return (CopyableOptions) super.clone();
        } catch (CloneNotSupportedException unused) {
            // This cannot be reached because the class implements Cloneable.
            throw new AssertionError();
        }
    }

    public CopyableOptions copy() {
        try {
            return (CopyableOptions) super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new AssertionError();
        }
    }
}
