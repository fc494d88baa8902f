/*
 * Holds a Config together with an int index, both fixed at construction.
 */
package app.core.internal;

public final class KeyIndexPair {
    public final int index;

    public final Config config;

    public static final int defaultValue = 0;

    public KeyIndexPair(
            final Config config,
            final int index) {
        this.config = config;
        this.index = index;
    }
}
