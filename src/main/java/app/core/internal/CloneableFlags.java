/*
 * Holds two boolean flags and produces field-by-field shallow copies through Object.clone. copy
 * and clone return the same kind of copy.
 */
package app.core.internal;

public final class CloneableFlags implements Cloneable {
    public boolean enabled;
    public boolean locked;

    public final CloneableFlags copy() {
        try {
            return (CloneableFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone does not throw here. The catch only
            // satisfies the checked exception.
            throw new AssertionError();
        }
    }

    @Override
    public final Object clone() {
        try {
            return (CloneableFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
