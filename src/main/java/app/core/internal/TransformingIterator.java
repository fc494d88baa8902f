/*
 * Iterator that delegates to a source iterator and passes each element through transform; hasNext
 * and remove act on the source directly, so remove deletes the source element behind the last next
 * call.
 */
package app.core.internal;

import java.util.Iterator;
import java.util.Objects;

public abstract class TransformingIterator implements Iterator {
   public final Iterator source;

   public TransformingIterator(Iterator source) {
      Objects.requireNonNull(source);
      this.source = source;
   }

   public abstract Object transform(Object value);

   @Override
   public final boolean hasNext() {
      return this.source.hasNext();
   }

   @Override
   public final Object next() {
      return this.transform(this.source.next());
   }

   @Override
   public final void remove() {
      this.source.remove();
   }
}
