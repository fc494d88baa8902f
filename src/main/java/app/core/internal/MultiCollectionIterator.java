/*
 * Flattens a keyed multimap into one iterator over every value, walking the map's entries and,
 * within each, its collection. remove deletes through the inner iterator, drops the map entry once
 * its collection is empty and decrements the owner's totalSize, keeping that count equal to the
 * number of values.
 */
package app.core.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class MultiCollectionIterator implements Iterator {
   public Object currentKey;
   public final Iterator outerIterator;
   public Collection currentCollection;
   public Iterator innerIterator;
   public final AbstractKeyedMultimap owner;

   public MultiCollectionIterator(AbstractKeyedMultimap owner) {
      this.owner = owner;
      this.outerIterator = owner.map.entrySet().iterator();
      this.currentCollection = null;
      // Starting with an empty inner iterator makes the first next call move straight to the first
      // map entry.
      this.innerIterator = EmptyIterators.emptyIterator;
   }

   @Override
   public final void remove() {
      this.innerIterator.remove();
      Collection collection = this.currentCollection;
      Objects.requireNonNull(collection);
      if (collection.isEmpty()) {
         this.outerIterator.remove();
      }

      AbstractKeyedMultimap map = this.owner;
      --map.totalSize;
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      // Any remaining map entry counts as a next value, which holds while the owner's map keeps no
      // empty collections, as remove ensures for its own deletions.
      if (!this.outerIterator.hasNext() && !this.innerIterator.hasNext()) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final Object next() {
      if (!this.innerIterator.hasNext()) {
         // Moves to the next key only once the current collection is used up, recording its key
         // and collection for later remove calls.
         Map.Entry entry = (Map.Entry)this.outerIterator.next();
         this.currentKey = entry.getKey();
         Collection collection = (Collection)entry.getValue();
         this.currentCollection = collection;
         this.innerIterator = collection.iterator();
      }

      return this.innerIterator.next();
   }
}
