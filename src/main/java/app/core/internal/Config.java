// Stand-in for the ad SDK's config entry KeyIndexPair pairs with a position (IndexComparator orders by its index), which
// the first commit lacks: it holds only that index.
package app.core.internal;

public final class Config {
    public final int index;

    public Config(int index) {
        this.index = index;
    }
}
