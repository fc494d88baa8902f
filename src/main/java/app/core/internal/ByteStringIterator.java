/*
 * Walks the bytes of a ByteString one at a time, with the end fixed at the size read during
 * construction.
 */
package app.core.internal;

import java.util.NoSuchElementException;

public final class ByteStringIterator extends ByteIterator2
     {
   public final ByteString buffer;
   public int position = 0;
   public final int limit;

   public ByteStringIterator(ByteString buffer) {
      this.buffer = buffer;
      this.limit = buffer.size();
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.limit;
   }

   @Override
   public final byte nextByte() {
      int index = this.position;
      // Once the end is reached, NoSuchElementException is thrown and position stays where it is.
      if (index >= this.limit) {
         throw new NoSuchElementException();
      } else {
         ++this.position;
         return this.buffer.byteAt(index);
      }
   }
}
