// Replacement for ExoPlayer's FlagSet.Builder, renamed into this package by the app's build: collects int flags and
// builds the immutable IndexList once.
package app.core.internal;

import android.util.SparseBooleanArray;

public final class IndexSet {
    public final SparseBooleanArray bits = new SparseBooleanArray();
    public boolean built;

    public IndexSet add(int flag) {
        ErrorReporter.checkState(!built);
        bits.append(flag, true);
        return this;
    }

    public IndexList values() {
        ErrorReporter.checkState(!built);
        built = true;
        return new IndexList(bits);
    }
}
