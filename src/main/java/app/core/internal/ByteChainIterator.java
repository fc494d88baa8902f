/*
 * Walks the bytes of a tree of byte segments in order by chaining per-leaf iterators. A leaf
 * iterator over the root yields segments, and each segment is wrapped in its own byte iterator.
 * The chain moves to the next segment as soon as the current one has no bytes left.
 */
package app.core.internal;

import java.util.NoSuchElementException;

/** Sequential iterator that walks through a flattened byte-sequence tree, one segment at a time. */
public final class ByteChainIterator extends ByteIterator2 {

        public final RopeNode source;
        public final TreeLeafIterator segmentIterator;
        public ByteIterator2 current;

        public ByteChainIterator(RopeNode root) {
                this.source = root;
                this.segmentIterator = new TreeLeafIterator(root);
                // Primed in the constructor so hasNext can answer from current alone; null means
                // the tree yielded no segments.
                this.current = nextSegment();
        }

        @Override
        public boolean hasNext() {
                return current != null;
        }

        @Override
        public byte nextByte() {
                if (current == null) {
                        throw new NoSuchElementException();
                }
                byte next = current.nextByte();
                if (!current.hasNext()) {
                        current = nextSegment();
                }
                return next;
        }

        public ByteIterator2 nextSegment() {
                if (segmentIterator.hasNext()) {
                        MatchRule segment = segmentIterator.next();
                        return new ByteStringIterator(segment);
                }
                return null;
        }
}
