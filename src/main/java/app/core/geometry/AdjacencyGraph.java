package app.core.geometry;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** An undirected graph: each node with the set of its neighbours; nodes is the live view of the nodes. */
public class AdjacencyGraph<N> {
    public final Map<N, NodeSet<N>> adjacency = new HashMap<>();
    public final Set<N> nodes = adjacency.keySet();
}
