/*
 * Maintains a triangulation as a set of cells plus their adjacency graph, and inserts points one
 * at a time. refine finds the cell holding a new point by walking across neighbours from the last
 * touched cell, or by scanning every cell if the walk fails. It then gathers the connected cells
 * that fail a lifted-paraboloid determinant test against the point, removes them, and fills the
 * hole with new cells that join each boundary face to the point. The set view (size, contains,
 * iterator) reads graph.nodes, while refine edits graph.adjacency. current carries the starting
 * cell from one refine call to the next.
 */
package app.core.geometry;

import app.listeners.StringDecryptor;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * A set of simplicial cells, kept together with the graph of their adjacencies.
 */
public class GraphRegion extends AbstractSet<GraphNode> {

    /**
     * Cell where the next point-location walk begins; refine moves it to one of the cells it
     * creates.
     */
    public GraphNode current = null;
    public AdjacencyGraph<GraphNode> graph;

    /**
     * Seeds the adjacency map with root alone, with no neighbours, and makes root the starting
     * cell for walks.
     */
    public GraphRegion(GraphNode root) {
        this.graph = new AdjacencyGraph();
        if (!graph.adjacency.containsKey(root)) {
            graph.adjacency.put(root, new NodeSet<>());
        }
        this.current = root;
    }

    @Override public int size() {
        return graph.nodes.size();
    }

    @Override public boolean contains(Object o) {
        return graph.nodes.contains(o);
    }

    @Override public Iterator<GraphNode> iterator() {
        return graph.nodes.iterator();
    }

    @Override public String toString() {
        return StringDecryptor.decrypt("") + size() + StringDecryptor.decrypt("");
    }

    /**
     * Inserts explore into the region, replacing the cells it conflicts with by new cells around it.
     */
    public void refine(Point2 explore) {
        // Walk from the current cell towards the cell containing explore.
        GraphNode current=this.current;
        if (!contains(current)){
            //in case current has been removed
            current=null;
        }
        // The cell containing explore, once found.
        GraphNode space = null;
        // Cells already visited by the walk; meeting one again means the walk is cycling, so it
        // stops and the full scan below takes over.
        HashSet<GraphNode> seen = new HashSet<>();
        while (current != null) {
            if (seen.contains(current)) {
                System.out.println(StringDecryptor.decrypt(""));
                break;
            }
            seen.add(current);
            // a vertex of the cell that explore lies beyond, or null if the cell contains explore
            Point2 invStep = explore.outsideVertex(current.toArray(new Point2[0]));
            if (invStep == null) {
                space = current;
                break;
            }

            // an exploring move
            if (!current.contains(invStep)) {
                // outsideVertex must return one of the cell's own vertices; any other point is
                // rejected.
                throw new IllegalArgumentException(StringDecryptor.decrypt(""));
            }
            /** the next place we will expect the point, if it is there */
            GraphNode futureSpot = null;
            // The neighbour lacking invStep is the cell across the face opposite that vertex, so
            // stepping there moves toward explore; if no neighbour qualifies, futureSpot stays
            // null and the walk ends.
            for (GraphNode neighbor : Collections.unmodifiableSet(graph.adjacency.get(current))) {
                if (!neighbor.contains(invStep)) {
                    futureSpot = neighbor;
                    break;
                }
            }
            current = futureSpot;
        }
        if (space == null) {
            // the walk failed, so check every cell
            System.out.println(StringDecryptor.decrypt("") + explore);
            // Linear scan in set iteration order; the first cell that reports no outside vertex is
            // taken.
            for (GraphNode inspect : this) {
                Point2 step = explore.outsideVertex(inspect.toArray(new Point2[0]));
                if (step == null) {
                    space = inspect;
                    break;
                }
            }
            if (space == null) {
                System.out.println(StringDecryptor.decrypt("") + explore);
            }
        }
        if (space == null) {
            // Neither the walk nor the scan found a cell containing explore, so the point cannot
            // be inserted.
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        // explore is already a vertex of its cell, so inserting it would change nothing.
        if (space.contains(explore)) return;

        HashSet<GraphNode> spacet = new HashSet<>();
        {
            /** the places to explore: the point was probably somewhere around here. */
            LinkedList<GraphNode> neighbours = new LinkedList<>();
            HashSet<GraphNode> seenSpaces = new HashSet<>();
            neighbours.add(space);
            seenSpaces.add(space);
            // Breadth-first flood from space: only cells that fail the test below get their
            // neighbours queued, so spacet is a connected hole around explore.
            while (!neighbours.isEmpty()) {
                final GraphNode place = neighbours.remove();
                Point2[] problemSpace = place.toArray(new Point2[0]);
                // lift the cell's vertices and explore onto the paraboloid
                Point2[] cpSpace = new Point2[problemSpace.length+1];
                for(int i=0;i<problemSpace.length;i++) {
                    cpSpace[i]=problemSpace[i].extend(1d,problemSpace[i].dot(problemSpace[i]));
                }
                cpSpace[problemSpace.length]=explore.extend(1d,explore.dot(explore));
                int orientation;
                {
                    // Only the sign of the lifted determinant is kept, as -1, 0 or 1.
                    double dt = Point2.determinant(cpSpace);
                    if (dt < 0) orientation = -1;
                    else if (dt > 0) orientation = 1;
                    else orientation = 0;
                }
                {
                    // correct for the orientation of the cell itself
                    Point2[] originDiff = new Point2[problemSpace.length];
                    for (int i = 0; i < originDiff.length; i++) {
                        originDiff[i] = problemSpace[i].extend(1d);
                    }
                    // For three vertices the loop gives 1*2 = 2; dividing by this positive factor
                    // never changes the sign, so only the sign of the plain determinant decides
                    // whether orientation is flipped.
                    int kfactorial = 1;
                    for (int k = 1; k < originDiff.length; k++) {
                        kfactorial *= k;
                    }
                    double dt = Point2.determinant(originDiff) / kfactorial;
                    if (dt < 0) {
                        orientation = -orientation;
                    }
                }
                // A cell scoring +1 is kept and its neighbours are not explored from it; cells
                // scoring 0 or -1 join the hole.
                if (orientation == 1) continue; //cannot refine

                spacet.add(place);
                for (GraphNode newplace : Collections.unmodifiableSet(graph.adjacency.get(place))) {
                    if (!seenSpaces.contains(newplace)) {
                        seenSpaces.add(newplace);
                        neighbours.add(newplace);
                    }
                }
            }
        }
        //find all new sides
        HashSet<NodeSet<Point2>> newSpacet = new HashSet<>();
        HashSet<GraphNode> middle=new HashSet<>();
        for (GraphNode sp : spacet) {
            middle.addAll(Collections.unmodifiableSet(graph.adjacency.get(sp)));
            // Each face is the cell minus one vertex. A face shared by two removed cells is met
            // twice and cancels, so only the outer boundary of the hole remains: triangles {a,b,c}
            // and {a,b,d} both yield {a,b}, which is added and then removed.
            Iterator<Point2> faces = GraphNode.vertexIterator(sp);
            while (faces.hasNext()) {
                Point2 face = faces.next();
                NodeSet<Point2> sx = new NodeSet<>(sp);
                if (!sx.remove(face))throw new IllegalArgumentException(StringDecryptor.decrypt(""));
                if (newSpacet.contains(sx)) newSpacet.remove(sx); //inside one of the given spaces
                else newSpacet.add(sx); //new boundary
            }
        }
        // Leaves only cells outside the hole that touched it, the surviving cells that may border
        // the new ones.
        middle.removeAll(spacet);

        //Now update the graph:
        for (GraphNode s : spacet) {
            if (!graph.adjacency.containsKey(s)) continue;
            // Detaching each removed cell from every neighbour first keeps surviving adjacency
            // sets from pointing at a dropped cell.
            for (GraphNode neighbor : graph.adjacency.get(s)) {
                graph.adjacency.get(neighbor).remove(s);
            }
            graph.adjacency.get(s).clear();
            graph.adjacency.remove(s);
        }
        final HashSet<GraphNode> graphNodes = new HashSet<>();
        // Each boundary face plus explore becomes one new cell.
        for (NodeSet<Point2> n : newSpacet) {
            n.add(explore);
            final GraphNode node = new GraphNode(n);
            if (!graph.adjacency.containsKey(node)) {
                graph.adjacency.put(node, new NodeSet<>());
            }
            graphNodes.add(node);
        }
        middle.addAll(graphNodes);
        for(GraphNode newNode:graphNodes){
            for(GraphNode sp:middle){
                int count=0;
                Iterator<Point2> axes = GraphNode.vertexIterator(newNode);
                while (axes.hasNext()) {
                    if(!sp.contains(axes.next()))count++;
                }
                // Exactly one vertex of newNode missing from sp means the two cells share a whole
                // face; a new cell compared with itself counts 0 and gets no link.
                if(count==1) {
                    graph.adjacency.get(newNode).add(sp);
                    graph.adjacency.get(sp).add(newNode);
                }
            }
        }
        // All new cells contain explore, so any of them serves as the start of the next walk.
        this.current = graphNodes.iterator().next();

    }


}
