package app.core.internal;

import java.util.Iterator;

public final class EmptyIterators {
	
	public static final Iterator emptyIterator = new EmptyIterator();
	public static final Iterable emptyIterable = new EmptyIterable();
	
}
