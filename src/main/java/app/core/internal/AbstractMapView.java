/*
 * Base for entry-set views of a map: size, emptiness and clear go to the backing map of the
 * MapEntrySet this view is cast to, and subclasses decide membership. Bulk retain and remove try
 * the inherited path first and fall back when it throws UnsupportedOperationException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractMapView extends SafeSet {
   @Override
   public abstract boolean contains(Object value);

   @Override
   public final boolean isEmpty() {
      return ((MapEntrySet)this).owner.isEmpty();
   }

   @Override
   public final int size() {
      return ((MapEntrySet)this).owner.size();
   }

   @Override
   public final void clear() {
      ((MapEntrySet)this).owner.clear();
   }

   @Override
   public final boolean retainAll(Collection collection) {
      Objects.requireNonNull(collection);

      boolean changed;
      try {
         changed = super.retainAll(collection);
      } catch (UnsupportedOperationException e) {
         // Sizes the key set to hold collection.size() keys under HashSet's 0.75 load factor: 2
         // gives 3, 12 gives ceil(12/0.75)=16, and sizes from 2^30 up clamp to Integer.MAX_VALUE.
         int capacity = collection.size();
         if (capacity < 3) {
            ErrorReporter.checkNonNegative(capacity, StringDecryptor.decrypt(""));
            ++capacity;
         } else if (capacity < 1073741824) {
            capacity = (int)Math.ceil(capacity / 0.75);
         } else {
            capacity = Integer.MAX_VALUE;
         }

         HashSet keys = new HashSet<>(capacity);
         Iterator iterator = collection.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            // Only keys of entries this view contains are collected, so retaining them in the
            // owner's key set removes every mapping whose entry was not in the collection.
            if (this.contains(item) && item instanceof Map.Entry) {
               keys.add(((Map.Entry)item).getKey());
            }
         }

         changed = ((MapEntrySet)this).owner.keySet().retainAll(keys);
      }

      return changed;
   }

   @Override
   public final boolean removeAll(Collection collection) {
      Objects.requireNonNull(collection);

      boolean changed;
      try {
         changed = Futures.removeAllFrom(this, collection);
      } catch (UnsupportedOperationException e) {
         changed = Futures.removeAllFrom(this, collection.iterator());
      }

      return changed;
   }
}
