package app.core.internal;

import java.util.Comparator;

/**
 * Orders rectangles by top edge, then by left edge. When both are equal the
 * rectangle with the larger area is considered less.
 */
public final class VertexComparator implements Comparator<Rect2> {

    @Override
    public final int compare(Rect2 lhs, Rect2 rhs) {
        if (lhs.top < rhs.top) {
            return -1;
        }
        if (lhs.top > rhs.top) {
            return 1;
        }

        if (lhs.left < rhs.left) {
            return -1;
        }
        if (lhs.left > rhs.left) {
            return 1;
        }

        float lhsArea = (lhs.bottom - lhs.top) * (lhs.right - lhs.left);
        float rhsArea = (rhs.bottom - rhs.top) * (rhs.right - rhs.left);

        if (lhsArea > rhsArea) {
            return -1;
        }
        if (lhsArea < rhsArea) {
            return 1;
        }

        return 0;
    }
}
