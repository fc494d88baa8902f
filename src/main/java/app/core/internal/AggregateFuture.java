/*
 * Combines a collection of input futures into one result, with the superclass holding a count of
 * inputs still pending. start attaches listeners to the inputs: when allMustSucceed is set each
 * input gets its own indexed FutureCompletionTask, otherwise all inputs share one listener that
 * calls finishAll. finishAll decrements the shared counter and, on the last input, copies results
 * through setResultAt and setValue before calling complete. Failures go to handleFailure, which
 * uses a shared set of seen exceptions to decide what to log. afterDone cancels the inputs once
 * this future is cancelled.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

public abstract class AggregateFuture extends SuppressedTrackingFuture {
   public static final LoggerWrapper logger = new LoggerWrapper(AggregateFuture.class);
   public final boolean allMustSucceed;
   public final boolean collectValues;
   /**
    * Inputs still being watched; onFinished sets this to null, so readers copy it into a local
    * before use.
    */
   public ImmutableCollection futures;

   public AggregateFuture(ImmutableCollection futures, boolean allMustSucceed, boolean collectValues) {
      // The superclass receives the input count; with 3 inputs, finishAll must run 3 times before
      // results are gathered.
      super(futures.size());
      this.futures = futures;
      this.allMustSucceed = allMustSucceed;
      this.collectValues = collectValues;
   }

   // Cancels the remaining input futures once this future was cancelled.
   public final void afterDone() {
      // Read before onFinished nulls the field, so the cancel loop below still sees the inputs.
      ImmutableCollection collection = this.futures;
      this.onFinished(1);
      if (collection != null & this.isCancelled()) {
         // Each input is cancelled with the same interrupt flag this future was cancelled with.
         boolean interrupted = this.wasInterrupted();
         Iterator iterator = collection.unmodifiableIterator();
         while (iterator.hasNext()) {
            ((Future) iterator.next()).cancel(interrupted);
         }
      }
   }

   public final void addCauses(Set seen) {
      Objects.requireNonNull(seen);
      if (!this.isCancelled()) {
         // Not cancelled here means this future failed, so a failure must be present.
         Throwable failure = this.getThrowable();
         Objects.requireNonNull(failure);
         addCausalChain(seen, failure);
      }
   }

   /**
    * Adds the throwable and each cause in turn to seen, returning false as soon as one is already
    * there and true if the whole chain was new. Example: A caused by B, with B already in seen,
    * adds A, stops on B and returns false. A null throwable returns true.
    */
   public static boolean addCausalChain(Set seen, Throwable throwable) {
      Throwable current = throwable;

      while(true) {
         boolean added = true;
         if (current == null) {
            return added;
         }

         if (!seen.add(current)) {
            added = false;
            return added;
         }

         current = current.getCause();
      }
   }

   public abstract void complete();

   public final void finishAll(ImmutableCollection collection) {
      // For three inputs the counter goes 2, 1, 0; only the call that reaches 0 gathers results,
      // and a negative value fails the check below.
      int remaining = atomicHelper.decrementRemaining(this);
      boolean valid = false;
      int index = 0;
      if (remaining >= 0) {
         valid = true;
      }

      ErrorReporter.checkState(valid, StringDecryptor.decrypt(""));
      if (remaining == 0) {
         // A null collection, passed when values are not collected, skips result copying but still
         // completes.
         if (collection != null) {
            Iterator iterator = collection.unmodifiableIterator();

            while(iterator.hasNext()) {
               Future future = (Future)iterator.next();
               // Cancelled inputs are skipped and get no value, but index still advances so
               // positions match input order.
               if (!future.isCancelled()) {
                  this.setResultAt(index, future);
               }

               ++index;
            }
         }

         // The seen-exception set is only needed while inputs are pending, so it is dropped before
         // completing.
         this.seenExceptions = null;
         this.complete();
         this.onFinished(2);
      }
   }

   public final void handleFailure(Throwable throwable) {
      Objects.requireNonNull(throwable);
      // Seen-set bookkeeping happens only when all inputs must succeed and isTerminal is false for
      // this throwable.
      if (this.allMustSucceed && !this.isTerminal(throwable)) {
         Set seen = this.seenExceptions;
         if (seen == null) {
            // Lazily builds a concurrent set seeded with this future's own failure chain; the
            // compare-and-set lets only one thread install it, so the field is re-read to use
            // whichever set won.
            Set newSeen = Collections.newSetFromMap(new ConcurrentHashMap());
            this.addCauses(newSeen);
            atomicHelper.compareAndSetSeenExceptions(this, (Set)null, newSeen);
            seen = this.seenExceptions;
            Objects.requireNonNull(seen);
         }

         // A chain not seen before is logged and handling ends; a repeat falls through, where only
         // an Error is logged.
         if (addCausalChain(seen, throwable)) {
            logError(throwable);
            return;
         }
      }

      boolean isError = throwable instanceof Error;
      if (isError) {
         logError(throwable);
      }

   }

   public static void logError(Throwable throwable) {
      // The message depends on whether the throwable is an Error; either way it is logged at
      // SEVERE with the throwable attached.
      String message = StringDecryptor.decrypt(!(throwable instanceof Error)
              ? ""
              : "");
      logger.getLogger()
              .logp(Level.SEVERE,
              StringDecryptor.decrypt(""),
              StringDecryptor.decrypt(""), message, throwable);
   }

   /**
    * Called with 1 from afterDone and 2 from finishAll; this default drops the input references.
    */
   public void onFinished(int reason) {
      this.futures = null;
   }

   public final String pendingToString() {
      ImmutableCollection collection = this.futures;
      if (collection != null) {
         String description = collection.toString();
         // While inputs are still held, the description lists them after a fixed prefix; otherwise
         // the superclass text is used.
         return StringDecryptor.decrypt("").concat(description);
      } else {
         return super.pendingToString();
      }
   }

   public final void setResultAt(int index, Future future) {
      Throwable failure;
      try {
         // getDone reads an already finished future; an ExecutionException is unwrapped to its
         // cause, and any other throwable, such as a cancellation, is passed on as is.
         Object result = Futures.getDone(future);
         this.setValue(index, result);
         return;
      } catch (ExecutionException e) {
         failure = e.getCause();
      } catch (Throwable e) {
         failure = e;
      }

      this.handleFailure(failure);
   }

   public final void start() {
      ImmutableCollection collection = this.futures;
      Objects.requireNonNull(collection);
      // No inputs means nothing to wait for, so complete runs at once.
      if (this.futures.isEmpty()) {
         this.complete();
      } else {
         if (this.allMustSucceed) {
            Iterator iterator = this.futures.unmodifiableIterator();
            int index = 0;

            while(iterator.hasNext()) {
               ListenableFuture future = (ListenableFuture)iterator.next();
               // Each input gets a listener carrying its position, run through DirectExecutor when
               // that input finishes.
               FutureCompletionTask listener = new FutureCompletionTask(this, future, index);
               DirectExecutor executor = DirectExecutor.INSTANCE;
               future.addListener(listener, executor);
               ++index;
            }
         } else {
            ImmutableCollection valuesToCollect;
            // Without collectValues, finishAll receives null and only counts completions.
            if (this.collectValues) {
               valuesToCollect = this.futures;
            } else {
               valuesToCollect = null;
            }

            // One listener is shared by all inputs; each completion calls finishAll once.
            Runnable listener = () -> this.finishAll(valuesToCollect);
            Iterator iterator = this.futures.unmodifiableIterator();

            while(iterator.hasNext()) {
               DirectExecutor executor = DirectExecutor.INSTANCE;
               ((ListenableFuture)iterator.next()).addListener(listener, executor);
            }
         }

      }
   }

   public abstract void setValue(int index, Object value);
}
