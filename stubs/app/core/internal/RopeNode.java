// Replacement for protobuf-lite's RopeByteString, renamed into this package by the app's build: a byte string made of
// two joined pieces (left then right) kept as a tree, which TreeLeafIterator and ByteChainIterator walk leaf by leaf
// and RopeBuilder rebalances (as ByteRope); a tree is balanced while its length is at least the minimum length for its depth.
package app.core.internal;

import java.util.ArrayList;
import java.util.List;

public class RopeNode extends ByteString {
    /** The least length a balanced tree of each depth has: 1, 1, 2, 3, 5, ... (each the sum of the two before). */
    public static final int[] lengthThresholds;

    static {
        List<Integer> lengths = new ArrayList<>();
        int a = 1;
        int b = 1;
        while (b > 0) {
            lengths.add(b);
            int next = a + b;
            a = b;
            b = next;
        }
        lengths.add(Integer.MAX_VALUE);
        lengthThresholds = new int[lengths.size()];
        for (int i = 0; i < lengthThresholds.length; i++) {
            lengthThresholds[i] = lengths.get(i);
        }
    }

    public final ByteString left;
    public final ByteString right;
    public final int leftLength;
    public final int totalLength;
    public final int depth;

    public RopeNode(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = leftLength + right.size();
        this.depth = Math.max(left.getDefaultValue(), right.getDefaultValue()) + 1;
    }

    /** The least length of a balanced tree of this depth (no depth past the table is reachable). */
    public static int minLengthAt(int depth) {
        return depth >= lengthThresholds.length ? Integer.MAX_VALUE : lengthThresholds[depth];
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public byte byteAt(int index) {
        if (index < 0 || index >= totalLength) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return index < leftLength ? left.byteAt(index) : right.byteAt(index - leftLength);
    }

    @Override
    public int getDefaultValue() {
        return depth;
    }

    @Override
    public boolean isEnabled() {
        return totalLength >= minLengthAt(depth);
    }
}
