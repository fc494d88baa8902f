package app.core.geometry;

import java.util.Collection;
import java.util.Iterator;

/** One simplicial cell of a GraphRegion: its vertices. Each cell is its own node of the adjacency graph (equal only to itself). */
public class GraphNode extends NodeSet<Point2> {

    public GraphNode(Collection<? extends Point2> vertices) {
        super(vertices);
    }

    /** The vertices of the cell, one by one. */
    public static Iterator<Point2> vertexIterator(GraphNode node) {
        return node.iterator();
    }

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
