package app.core.geometry;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/** A small set kept in a list (the vertices of a cell, the neighbours of a cell); equal when the members are equal. */
public class NodeSet<E> extends AbstractSet<E> {
    public final ArrayList<E> items;

    public NodeSet() {
        this.items = new ArrayList<>();
    }

    public NodeSet(Collection<? extends E> members) {
        this.items = new ArrayList<>(members.size());
        addAll(members);
    }

    @Override
    public boolean add(E item) {
        if (items.contains(item)) {
            return false;
        }
        return items.add(item);
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
