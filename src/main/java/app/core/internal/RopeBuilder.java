/*
 * Rebalances a rope of byte strings by pushing its pieces onto a stack and merging neighbouring
 * pieces whose lengths fall below thresholds from ByteRope.lengthThresholds. Balanced nodes are
 * pushed as single pieces, while unbalanced ropes are split recursively into their left and right
 * halves. Because merges always put the popped, earlier piece on the left, the left-to-right order
 * of bytes is preserved.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.util.ArrayDeque;
import java.util.Arrays;

public final class RopeBuilder {

    public final ArrayDeque stack;

    public RopeBuilder() {
        this.stack = new ArrayDeque();
    }

    public void pushNode(final ByteString node) {
        if (node.isBalanced()) {
            int length = node.size();
            // Depth is the index of the largest threshold not above the length; for example,
            // binarySearch returning -4 (insertion point 3) gives depth 2.
            int depth = Arrays.binarySearch(ByteRope.lengthThresholds, length);
            if (depth < 0) {
                // Turn the insertion point into the index just below it
                depth++;
                depth = -depth - 1;
            }
            int minLength = ByteRope.minLengthAt(depth + 1);

            // If the top piece is shorter than the next threshold, it and any short pieces beneath
            // it are merged before the new node is attached.
            if (!stack.isEmpty() && ((ByteString) this.stack.peek()).size() < minLength) {
                int rightMin = ByteRope.minLengthAt(depth);
                ByteString right = (ByteString) stack.pop();

                // Popped pieces came earlier in the sequence, so each one becomes the left child.
                while (!stack.isEmpty() && ((ByteString) this.stack.peek()).size() < rightMin) {
                    ByteString left = (ByteString) stack.pop();
                    right = new ByteRope(left, right);
                }

                ByteRope mergedRope = new ByteRope(right, node);

                // Keeps absorbing lower pieces while they are shorter than the threshold one step
                // past the merged rope's depth.
                while (!stack.isEmpty()) {
                    int mergedDepth =
                            Arrays.binarySearch(ByteRope.lengthThresholds, mergedRope.totalLength);
                    if (mergedDepth < 0) {
                        mergedDepth++;
                        mergedDepth = -mergedDepth - 1;
                    }
                    int mergedMin = ByteRope.minLengthAt(mergedDepth + 1);
                    if (((ByteString) this.stack.peek()).size() >= mergedMin) {
                        break;
                    }

                    ByteString left = (ByteString) this.stack.pop();
                    mergedRope = new ByteRope(left, mergedRope);
                }

                stack.push(mergedRope);
            } else {
                stack.push(node);
            }
        } else if (node instanceof ByteRope) {
            ByteRope rope = (ByteRope) node;
            pushNode(rope.left);
            pushNode(rope.right);
        } else {
            // A node that is neither balanced nor a ByteRope cannot be split, so it is rejected.
            throw new IllegalArgumentException(
                    StringDecryptor.decrypt("") + node.getClass());
        }
    }
}
