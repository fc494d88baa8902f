package app.core.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The order a playlist's items play in when shuffle is on: indices[i] is the item played i-th. */
public final class ShuffledIndices {
    public final int[] indices;
    /** For each item, its place in indices. */
    public final int[] indexInShuffled;
    public final Random random;

    public ShuffledIndices(int[] indices, Random random) {
        this.indices = indices;
        this.random = random;
        this.indexInShuffled = new int[indices.length];
        for (int i = 0; i < indices.length; i++) {
            indexInShuffled[indices[i]] = i;
        }
    }

    /** This order with count new items inserted at item index, each new item at a random place. */
    public final ShuffledIndices insert(int index, int count) {
        List<Integer> order = new ArrayList<>(indices.length + count);
        for (int item : indices) {
            order.add(item >= index ? item + count : item);
        }
        for (int i = 0; i < count; i++) {
            order.add(random.nextInt(order.size() + 1), index + i);
        }
        int[] result = new int[order.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = order.get(i);
        }
        return new ShuffledIndices(result, new Random(random.nextLong()));
    }
}
