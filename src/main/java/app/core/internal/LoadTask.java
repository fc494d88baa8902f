/*
 * Runs one MediaLoadable on an executor thread and reports the outcome through this Handler's
 * looper. Calling cancel posts or starts the run. run sends message 1 on success, 2 with an
 * IOException or wrapped failure, or 3 with an Error. handleMessage then calls the OwnerState
 * callbacks, picks a retry and restarts through cancel. The owner's listener field marks the
 * active task, canceled and loadingThread are shared with the loading thread under this object's
 * lock, and released stops further reporting.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;

import androidx.annotation.Nullable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

@SuppressLint("HandlerLeak")
public final class LoadTask extends Handler implements Runnable {
   public final long startTimeMs;
   @Nullable
   public LoadCallback3 callback;
   public final MediaLoadable loadable;
   @Nullable
   public IOException currentError;
   /**
    * Consecutive failures. It is reset to 1 when a retry follows progress, and it drives the
    * backoff delay.
    */
   public int errorCount;
   /**
    * Set only while run executes, so cancel2 can interrupt the load; guarded by this.
    */
   @Nullable
   public Thread loadingThread;
   public boolean canceled;
   /**
    * Volatile because run reads it on the loading thread while cancel2 may set it from another
    * thread.
    */
   public volatile boolean released;
   public final LoaderState owner;

   /**
    * Stops the task. If the start message is still queued, the load never began, so the message is
    * dropped and, unless releasing, message 1 is sent so handleMessage reports a non-release
    * cancel. Otherwise the loadable is flagged and its thread interrupted under the lock run uses.
    * With release, the callback hears of the cancel at once and is then cleared, so callback must
    * still be set.
    */
   public final void cancel2(boolean release) {
      this.released = release;
      this.currentError = null;
      if (this.hasMessages(0)) {
         this.canceled = true;
         this.removeMessages(0);
         if (!release) {
            this.sendEmptyMessage(1);
         }
      } else {
         synchronized (this) {
            this.canceled = true;
            this.loadable.loadCanceled = true;
            Thread thread = this.loadingThread;
            if (thread != null) {
               thread.interrupt();
            }
         }
      }

      if (release) {
         this.owner.listener = null;
         long now = SystemClock.elapsedRealtime();
         LoadCallback3 target = Objects.requireNonNull(this.callback);
         MediaLoadable task = this.loadable;
         long start = this.startTimeMs;
         ((OwnerState)target).onLoadCanceled(task, now, now - start, true);
         this.callback = null;
      }

   }

   /**
    * Starts this task despite the name. It claims the owner's listener slot, which must be empty,
    * then either posts message 0 after delayMs or runs on the owner's executor now.
    */
   public final void cancel(final long delayMs) {
      Preconditions.checkState(this.owner.listener == null);
      LoaderState state = this.owner;
      state.listener = this;
      if (delayMs > 0L) {
         this.sendEmptyMessageDelayed(0, delayMs);
         return;
      }

      this.currentError = null;
      state.executor.execute(this);
   }

   @Override
   public final void handleMessage(Message msg) {
      // After release, queued messages are ignored so none reach the cleared callback.
      if (!this.released) {
         int what = msg.what;
         if (what == 0) {
            this.currentError = null;
            LoaderState state = this.owner;
            ExecutorService service = state.executor;
            LoadTask pending = state.listener;
            Objects.requireNonNull(pending);
            service.execute(pending);
            return;
         }

         if (what == 3) {
            // An Error from the loading thread is rethrown here so it surfaces on the looper
            // thread.
            throw (Error)msg.obj;
         }

         // Clearing the listener slot is what lets cancel claim it again for a retry.
         this.owner.listener = null;
         long now = SystemClock.elapsedRealtime();
         long elapsed = now - this.startTimeMs;
         LoadCallback3 target = Objects.requireNonNull(this.callback);
         if (this.canceled) {
            ((OwnerState)target).onLoadCanceled(this.loadable, now, elapsed, false);
            return;
         }

         what = msg.what;
         if (what == 1) {
            try {
               ((OwnerState)target).onLoadCompleted(this.loadable, now, elapsed);
               return;
            } catch (RuntimeException e) {
               LogUtil.errorWithThrowable(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
               // A failing completion callback is stored as the owner's load error instead of
               // propagating.
               this.owner.loadError = new WrappedException8(e);
               return;
            }
         }

         if (what == 2) {
            IOException error = (IOException)msg.obj;
            this.currentError = error;
            int count = this.errorCount + 1;
            this.errorCount = count;
            MediaLoadable task = this.loadable;
            OwnerState period = (OwnerState)target;
            CountingDataSource source = task.dataSource;
            UriRequest request = new UriRequest(task.taskId, source.lastUri, source.lastHeaders);
            int sdkLevel = Constants5.apiLevel;
            long retryDelayMs;
            // Errors that are never retried leave the delay unset.
            computeDelay: {
               // These four types are never retried, and neither is any error whose cause chain
               // holds a DataSourceException with reason 2008. Other errors wait (errorCount - 1)
               // seconds, capped at 5000 ms. For example, errorCount 3 gives 2000 ms and
               // errorCount 8 gives 5000 ms.
               if (!(error instanceof ParserException) && !(error instanceof FileNotFoundException) && !(error instanceof CleartextException) && !(error instanceof WrappedException8)) {
                  Throwable cause = error;
                  while (true) {
                     if (cause == null) {
                        count--;
                        retryDelayMs = Math.min(count * 1000, 5000);
                        break computeDelay;
                     }

                     if (cause instanceof DataSourceException && ((DataSourceException)cause).reason == 2008) {
                        break;
                     }

                     cause = cause.getCause();
                  }
               }

               retryDelayMs = -9223372036854775807L;
            }

            CodeTimestampPair action;
            chooseAction: {
               // The sentinel delay maps to ALTERNATE_RETRY. Otherwise the pair's code records
               // whether samples were extracted since the load started: 1 if so, else 0.
               if (retryDelayMs == -9223372036854775807L) {
                  action = LoaderState.ALTERNATE_RETRY;
               } else {
                  int samples = period.getExtractedSamplesCount();
                  int madeProgress = samples > period.samplesAtLoadStart ? 1 : 0;
                  if (!period.lengthKnown) {
                     SeekMap seekMap = period.seekMap;
                     // With no known length and no duration, a retry cannot resume mid-stream. A
                     // prepared period whose reads are not suppressed defers the retry, and
                     // anything else restarts from position zero.
                     if (seekMap == null || seekMap.getDurationUs() == -9223372036854775807L) {
                        boolean prepared = period.prepared;
                        if (prepared && !period.suppressRead()) {
                           period.pendingDeferredRetry = true;
                           action = LoaderState.DEFAULT_RETRY;
                           break chooseAction;
                        }

                        // Restart the load from the beginning.
                        period.notifyDiscontinuity = prepared;
                        period.pendingResetPositionUs = 0L;
                        period.samplesAtLoadStart = 0;
                        SampleQueue[] queues = period.sampleQueues;
                        for (SampleQueue queue : queues) {
                           queue.reset(false);
                        }

                        task.positionHolder.position = 0L;
                        task.seekTimeUs = 0L;
                        task.pendingSeek = true;
                        task.seenMetadata = false;
                     } else {
                        period.samplesAtLoadStart = samples;
                     }
                  } else {
                     period.samplesAtLoadStart = samples;
                  }

                  action = new CodeTimestampPair(madeProgress, retryDelayMs);
               }
            }

            int code = action.code;
            // Only codes 0 and 1 count as retrying in the reported error event.
            boolean notRetrying = !(code == 0 || code == 1);
            period.eventDispatcher.loadError(request, new TrackEntry(-1, null, Constants5.usToMs(task.seekTimeUs), Constants5.usToMs(period.durationUs)), error, notRetrying);
            code = action.code;
            // Code 3 makes the error fatal by storing it on the owner. Code 2 ends with no retry
            // and no stored error.
            if (code == 3) {
               this.owner.loadError = this.currentError;
               return;
            }

            if (code != 2) {
               if (code == 1) {
                  // Progress since the last start resets the backoff, so a sentinel timestamp then
                  // yields a 0 ms delay.
                  this.errorCount = 1;
               }

               long delay = action.timestamp;
               // A sentinel timestamp falls back to the errorCount backoff. A delay of 0 or less
               // restarts immediately on the executor.
               this.cancel(delay == -9223372036854775807L ? Math.min((this.errorCount - 1) * 1000, 5000) : delay);
            }
         }

      }
   }

   public LoadTask(LoaderState owner, Looper looper, MediaLoadable loadable, LoadCallback3 callback, long startTimeMs) {
      super(looper);
      this.owner = owner;
      this.loadable = loadable;
      this.callback = callback;
      this.startTimeMs = startTimeMs;
   }

   @Override
   public final void run() {
      WrappedException8 wrapped;
      try {
         boolean shouldLoad;
         // Reading canceled and publishing the thread under one lock means cancel2 either
         // interrupts this thread or the load is skipped.
         synchronized (this) {
            shouldLoad = !this.canceled;
            this.loadingThread = Thread.currentThread();
         }

         if (shouldLoad) {
            String simpleName = this.loadable.getClass().getSimpleName();
            String section = StringDecryptor.decrypt("") + simpleName;
            int sdkLevel = Constants5.apiLevel;
            Trace.beginSection(section);

            try {
               this.loadable.load();
            } finally {
               Trace.endSection();
            }
         }

         synchronized (this) {
            this.loadingThread = null;
            // Clears any interrupt from cancel2 so it does not carry into the executor's next task
            // on this thread.
            Thread.interrupted();
         }

         if (!this.released) {
            // Message 1 is also sent after a skipped load, and handleMessage reports that case as
            // canceled.
            this.sendEmptyMessage(1);
            return;
         }

         return;
      } catch (IOException e) {
         if (!this.released) {
            this.obtainMessage(2, e).sendToTarget();
            return;
         }

         return;
      } catch (Exception e) {
         if (this.released) {
            return;
         }

         LogUtil.errorWithThrowable(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
         // Other exceptions and OutOfMemoryError are wrapped so they take the message 2 path,
         // where WrappedException8 is never retried.
         wrapped = new WrappedException8(e);
      } catch (OutOfMemoryError e) {
         if (this.released) {
            return;
         }

         LogUtil.errorWithThrowable(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
         wrapped = new WrappedException8(e);
      } catch (Error e) {
         if (!this.released) {
            LogUtil.errorWithThrowable(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
            this.obtainMessage(3, e).sendToTarget();
         }

         throw e;
      }

      this.obtainMessage(2, wrapped).sendToTarget();
   }
}
