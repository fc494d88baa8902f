// Replacement for protobuf-lite's RopeByteString, renamed into this package by the app's build: a byte string made of
// two joined pieces (left then right), which TreeLeafIterator and ByteChainIterator walk leaf by leaf.
package app.core.internal;

public final class RopeNode extends ByteString {
    public final ByteString left;
    public final ByteString right;
    public final int depth;
    private final int leftLength;
    private final int totalLength;

    public RopeNode(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = leftLength + right.size();
        this.depth = Math.max(left.getDefaultValue(), right.getDefaultValue()) + 1;
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public byte byteAt(int index) {
        if (index < 0 || index >= totalLength) {
            throw new IndexOutOfBoundsException("Index " + index + " out of " + totalLength);
        }
        return index < leftLength ? left.byteAt(index) : right.byteAt(index - leftLength);
    }

    @Override
    public int getDefaultValue() {
        return depth;
    }

    /** Balanced when both sides are balanced and their depths differ by at most one. */
    @Override
    public boolean isEnabled() {
        return left.isEnabled() && right.isEnabled() && Math.abs(left.getDefaultValue() - right.getDefaultValue()) <= 1;
    }
}
