/*
 * Acts as a view over an ItemSource: clear and size go to the source. Iteration uses the values of
 * the backing Map when getMap returns one, and otherwise an ItemAdapter over the source itself.
 */
package app.core.internal;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * Collection view over the values of an {@link ItemSource}.
 */
public final class MapValuesView extends AbstractCollection {
	public final ItemSource map;


	public MapValuesView(ItemSource map) {
		this.map = map;
	}


	@Override
	public void clear() {
		this.map.clear();
	}


	@Override
	public Iterator iterator() {
		ItemSource backing = this.map;
		Map delegate = backing.getMap();
		if (delegate != null) return delegate.values().iterator();

		return new ItemAdapter(backing);
	}


	@Override
	public int size() {
		return this.map.size();
	}
}
