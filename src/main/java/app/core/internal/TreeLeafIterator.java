/*
 * Walks the leaves of a binary rope left to right. The stack holds nodes whose right subtree has
 * not been visited yet. getLeaf descends left, pushing every branch it passes, and next pops one
 * node and descends its right side. next always holds the leaf to return next, so hasNext just
 * tests it for null. Empty leaves are skipped, except the very first.
 */
package app.core.internal;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TreeLeafIterator implements Iterator<Object> {
    public final ArrayDeque<RopeNode> stack;
    public MatchRule next;

    public TreeLeafIterator(ByteString slcRope) {
        MatchRule initialLeaf;
        if (slcRope instanceof RopeNode) {
            RopeNode firstNode = (RopeNode) slcRope;
            // The stack's initial capacity is the root's depth field.
            this.stack = new ArrayDeque<>(firstNode.depth);
            this.stack.push(firstNode);
            initialLeaf = getLeaf(firstNode.left);
        } else {
            // A lone leaf needs no stack and is the only element.
            this.stack = null;
            initialLeaf = (MatchRule) slcRope;
        }
        this.next = initialLeaf;
    }

    @Override
    public MatchRule next() {
        MatchRule current = next;
        if (current == null) {
            throw new NoSuchElementException();
        }

        // Skip empty leaves; null when no non-empty leaf remains
        MatchRule nextLeaf = null;
        while (stack != null && !stack.isEmpty()) {
            RopeNode node = stack.pop();
            MatchRule leaf = getLeaf(node.right);
            // An empty leaf is skipped; popping continues up through ancestors until a non-empty
            // leaf turns up or the stack runs out.
            if (leaf.size() != 0) {
                nextLeaf = leaf;
                break;
            }
        }

        next = nextLeaf;
        return current;
    }

    /**
     * Only called when stack is non-null, that is, when the root was a RopeNode.
     */
    private MatchRule getLeaf(ByteString tree) {
        do {
            if (tree instanceof RopeNode) {
                RopeNode branch = (RopeNode) tree;
                stack.push(branch);
                tree = branch.left;
            } else {
                return (MatchRule) tree;
            }
        } while (true);
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
