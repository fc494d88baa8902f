/*
 * Holds render streams paired index by index with parameter entries, plus a lookup and an optional
 * extra object; single slots can be compared with another set or tested for a stream.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class ParameterSet {
    public final int size;
    public final ParameterLookup lookup;

    @Nullable
    public final Object extra;
    public final RenderStream[] parameters;
    public final ParameterEntry[] entries;

    public ParameterSet(RenderStream[] parameters, ParameterEntry[] entries, ParameterLookup lookup, @Nullable Object extra) {
        this.parameters = parameters;
        // Entries get a shallow copy, while the parameters array is kept by reference.
        this.entries = entries.clone();
        this.lookup = lookup;
        this.extra = extra;
        this.size = parameters.length;
    }

    /**
     * Index i must be valid in the arrays of both sets.
     */
    public final boolean isEqualAt(@Nullable ParameterSet other, int i) {
        if (other == null) {
            return false;
        }
        return Constants5.equal(this.parameters[i], other.parameters[i]) && Constants5.equal(this.entries[i], other.entries[i]);
    }

    public final boolean hasParameterAt(int i) {
        return this.parameters[i] != null;
    }
}
