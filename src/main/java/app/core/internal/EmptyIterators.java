/*
 * Shared empty iterator and iterable, taken from java.util.Collections, so neither can be
 * modified.
 */
package app.core.internal;

import java.util.Iterator;

public final class EmptyIterators {
	
	public static final Iterator emptyIterator = java.util.Collections.emptyIterator();
	public static final Iterable<java.util.Map.Entry> emptyIterable = java.util.Collections.emptyList();
	
}
