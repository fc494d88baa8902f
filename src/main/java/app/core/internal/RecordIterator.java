/*
 * Decodes StreamHandler records one at a time from a ByteBufferReader2 between position and limit,
 * using decoder as a BaseDecoderProvider. hasNext reads one record ahead into current and next
 * hands it out. Once the shared endMarker sentinel is stored in current, the end is final. asList
 * returns buffer wrapped in a LazyList while records may remain, else buffer itself. decoder,
 * stream, position and limit must be set before iterating; a null stream yields no records.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class RecordIterator implements Iterator, Closeable, TagInterface {

   /**
    * Sentinel compared by identity; once it is in current, hasNext returns false without reading
    * again.
    */
   public static final StreamHandler endMarker;
   public Marker4 decoder;
   public ByteBufferReader2 stream;
   /**
    * Null means nothing was read ahead; any other non-marker value is a record that hasNext
    * fetched and the next call to next will return.
    */
   public StreamHandler current = null;
   /**
    * Reading continues while position < limit. After each decode, position moves to the reader's
    * position, so with a limit of 100, a frame ending at offset 100 is the last one.
    */
   public long position = 0L;
   public long limit = 0L;
   public final List buffer = new ArrayList();

   /**
    * Returns a LazyList over buffer and this iterator only while a stream is set and the end is
    * not yet reached.
    */
   public final List asList() {
      if(this.stream != null && this.current != endMarker) {
         return new LazyList(this.buffer, this);
      }

      return this.buffer;
   }

   @Override
   public void close() {
   }

   @Override
   public final boolean hasNext() {
      StreamHandler pending = this.current;
      if(pending == endMarker) {
         return false;
      } else if(pending != null) {
         return true;
      } else {
         try {
            this.current = this.next();
         } catch (NoSuchElementException exhausted) {
            this.current = endMarker;
            return false;
         }

         return true;
      }
   }

   @Override
   public final StreamHandler next() {
      StreamHandler pending = this.current;
      if(pending != null && pending != endMarker) {
         this.current = null;
         return pending;
      } else {
         ByteBufferReader2 lock = this.stream;
         if(lock != null && this.position < this.limit) {
            try {
               // Locks on the reader so the seek, the decode and the read of the new position are
               // not interleaved with other users of the same reader. The seek restores this
               // iterator's own offset first.
               synchronized(lock) {
                  this.stream.seek(this.position);
                  pending = ((BaseDecoderProvider)this.decoder).decodeFrame(this.stream, this);
                  this.position = this.stream.position2();
               }

               return pending;
            } catch (EOFException endOfStream) {
               throw new NoSuchElementException();
            } catch (IOException readFailure) {
               NoSuchElementException failure = new NoSuchElementException();
               throw failure;
            }
         } else {
            // Without a stream, or once position has reached limit, the end is recorded at once.
            this.current = endMarker;
            throw new NoSuchElementException();
         }
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getSimpleName());
      builder.append(StringDecryptor.decrypt(""));

      for(int index = 0; index < this.buffer.size(); ++index) {
         if(index > 0) {
            builder.append(StringDecryptor.decrypt(""));
         }

         StreamHandler handler = (StreamHandler)this.buffer.get(index);
         builder.append(handler.toString());
      }

      return UiHelper.appendAndBuild("", builder);
   }

   static {
      StringDecryptor.decrypt("");
      endMarker = new EmptyBufferHandler();
      Logger4.create(RecordIterator.class);
   }
}
