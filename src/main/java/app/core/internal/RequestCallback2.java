/*
 * Completion callback for one request that records its outcome in a shared PrefetchTracker. Both
 * paths measure the time elapsed since loggingTimestamp. When the tracker is enabled, both report
 * an event to the tracker's store. Unless the tracker is paused, both also write a CacheKey4 entry
 * keyed by the settings and notify the tracker's listener. Failures are first sorted into a
 * numeric error code, and they may also send tracking URLs.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class RequestCallback2 implements ResultCallback9 {
  public final SettingsPayload feedbackReadyParams;

  public final PrefetchTracker tracker;

  public final SessionPair loggingContext;

  public final long loggingTimestamp;

  public final MessageParser protoFeedbackRequestParams;

  public final UrlBuilder trackingManager;

  public final String uuid;

  public RequestCallback2(PrefetchTracker tracker, long loggingTimestamp, MessageParser protoFeedbackRequestParams, SettingsPayload feedbackReadyParams, String uuid, UrlBuilder trackingManager, SessionPair loggingContext) {
    this.tracker = tracker;
    this.loggingTimestamp = loggingTimestamp;
    this.protoFeedbackRequestParams = protoFeedbackRequestParams;
    this.feedbackReadyParams = feedbackReadyParams;
    this.uuid = uuid;
    this.trackingManager = trackingManager;
    this.loggingContext = loggingContext;
  }

  @Override
  public void onSuccess(Object response) {
    long currentTime = this.tracker.clock.elapsedRealtimeMillis();
    // The duration is the clock reading minus the stored timestamp. For example, a timestamp of
    // 1000 and a reading of 1450 give 450.
    long duration = currentTime - this.loggingTimestamp;
    // The tracker's reads and writes below happen while its lock is held, so callbacks sharing one
    // tracker run one at a time.
    synchronized (this.tracker) {
      if (this.tracker.enabled) {
        EventReporter4 cachedRequestManager = this.tracker.store;
        // Success is reported with code 0 and no error object.
        cachedRequestManager.reportEvent(
                this.protoFeedbackRequestParams,
                this.feedbackReadyParams,
                0,
                null,
                duration);
      }

      if (!this.tracker.paused) {
        // An existing entry with status 8 only gets its duration updated.
        boolean pendingEntry;
        // Taking the same lock again is allowed because Java monitors are reentrant.
        synchronized (this.tracker) {
          CacheKey4 existing = this.tracker.entries.get(this.feedbackReadyParams);
          pendingEntry = existing != null && existing.attempts == 8;
        }
        // A matching entry keeps its uuid, token and code, and only its timestamp is replaced by
        // the new duration.
        if (pendingEntry) {
          CacheKey4 cachedEntry = this.tracker.entries.get(this.feedbackReadyParams);
          cachedEntry.timestamp = duration;
        } else {
          this.tracker.entries.put(
                  this.feedbackReadyParams,
                  new CacheKey4(this.uuid, this.feedbackReadyParams.token, 0, duration, null));
        }

        // The listener receives the duration, no error and true to mark success.
        this.tracker.listener.updateEntry(
                this.feedbackReadyParams, duration, null, true);
      }

    }
  }

  @Override
  public void onFailure(Throwable error) {
    long duration = this.tracker.clock.elapsedRealtimeMillis() - this.loggingTimestamp;
    int errorCode;
    Integer errorLevel = null;
    // The checks run in this order, so the first matching type decides the code: timeout 2,
    // ResultException 3, cancellation 4, ConfigException 5. Anything unmatched ends up as 6.
    if (error instanceof TimeoutException) {
      errorCode = 2;
    } else if (error instanceof ResultException) {
      errorCode = 3;
    } else if (error instanceof CancellationException) {
      errorCode = 4;
    } else if (error instanceof ConfigException) {
      errorCode = 5;
    } else {
      if (error instanceof ErrorCodeException2) {
        ParcelableInfo storedFeatureLevel = Preconditions.toErrorInfo(error);
        // Error info at level 3 maps to code 1, and any other level maps to 6. For example, level
        // 2 gives 6.
        errorCode = storedFeatureLevel.level != 3 ? 6 : 1;
        // With the reportErrorCode flag on, the level of an IndexedHolder's owner is kept as
        // errorLevel for the cache entry. In every other case errorLevel stays null.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.reportErrorCode)
            && error instanceof IndexedHolder) {
          IndexedHolder voiExperimentsException = (IndexedHolder) error;
          if (voiExperimentsException.owner != null) {
            ParcelableInfo parentFeatureLevel = voiExperimentsException.owner;
            errorLevel = Integer.valueOf(parentFeatureLevel.level);
          }
        }
      } else {
        errorCode = 6;
      }
    }

    synchronized (this.tracker) {
      if (this.tracker.enabled) {

        EventReporter4 cachedRequestManager = this.tracker.store;
        cachedRequestManager.reportEvent(
                this.protoFeedbackRequestParams,
                this.feedbackReadyParams,
                errorCode,
                error instanceof IndexedHolder ? (IndexedHolder) error : null,
                duration);
      }

      // When this flag is set, URLs built from the session, the settings and their trackers are
      // sent through the tracker's executor. This happens whether or not the tracker is enabled or
      // paused.
      if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.reportFailureUrls)) {
        this.tracker.executor.sendReports(
                this.trackingManager.buildUrlsWithDefaults(
                        this.loggingContext,
                        this.feedbackReadyParams,
                        this.feedbackReadyParams.trackers));
      }

      if (!this.tracker.paused) {
        // Unlike the success path, a failure replaces any existing entry here, including one with
        // status 8.
        this.tracker.entries.put(
                this.feedbackReadyParams,
                new CacheKey4(this.uuid, this.feedbackReadyParams.token, errorCode, duration, errorLevel));
        ParcelableInfo parameterizedException = Preconditions.toErrorInfo(error);
        // For level 3 or 0 with a parent whose label differs from a decrypted constant, the info
        // is rebuilt from an IndexedHolder with code 13 wrapping that parent. Every other case
        // keeps the original info.
        parameterizedException = (parameterizedException.level == 3 || parameterizedException.level == 0)
                ? (parameterizedException.parent != null)
                && !parameterizedException.parent.label.equals(StringDecryptor.decrypt(""))
                ? Preconditions.toErrorInfo(new IndexedHolder(13, parameterizedException.parent))
                : parameterizedException
                : parameterizedException;
        // The listener receives the chosen error info and false to mark failure.
        this.tracker.listener.updateEntry(this.feedbackReadyParams, duration, parameterizedException, false);
      }
    }
  }
}
