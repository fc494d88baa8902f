/*
 * Queues ResponseBuilder2 objects and, once the configured delay passes with no further add,
 * stamps each with the shared status, id strings and callback or listener before passing its
 * headers to the uploader. Setters, add and flush all do nothing while Flags3.clearcutFlag is
 * false, and the setters and add return this so calls chain. Each add restarts the timer, so a
 * burst of adds ends in one flush.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ads.core.AdFormat;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Collects builders and hands them to the uploader after a delay. */
public final class BatchScheduler implements Runnable {
  public final List<ResponseBuilder2> pendingRequests = new ArrayList<>();
  public final ClearcutUploader sink;

  /**
   * 2 means unset: flush leaves each builder's status code alone while it is still 2.
   */
  public int status = 2;
  public JsonConfig responseCallback;
  public ParcelableInfo requestListener;
  /**
   * Handle of the scheduled run(); replaced on every add.
   */
  public Future pendingFlush;
  public String userId;
  public String sessionId;

  public BatchScheduler(ClearcutUploader uploader) {
    this.sink = uploader;
  }

  public final synchronized BatchScheduler setStatus(int code) {
    if (((Boolean) Flags3.clearcutFlag.getValue())) {
      status = code;
    }
    return this;
  }

  public final synchronized BatchScheduler setUrl(String url) {
    if (((Boolean) Flags3.clearcutFlag.getValue())) {
      // A value that Preconditions.isNotEmpty rejects leaves the earlier userId in place.
      if (Preconditions.isNotEmpty(url)) {
        userId = url;
      }
    }
    return this;
  }

  /** setUrl, setRequest and setContentType under the names most callers use. */
  public final BatchScheduler setUserId(String userId) {
    return setUrl(userId);
  }

  public final BatchScheduler setListener(ParcelableInfo info) {
    return setRequest(info);
  }

  /** setEvents under the name the signal batch caller (AdSignalManager) uses: the ad formats of the request. */
  public final BatchScheduler setFormats(ArrayList formats) {
    return setEvents(formats);
  }

  /** setUrl under the name the signal batch caller (AdSignalManager) uses: the request's agent string. */
  public final BatchScheduler setRequestAgent(String requestAgent) {
    return setUrl(requestAgent);
  }

  public final BatchScheduler setSessionId(String sessionId) {
    return setContentType(sessionId);
  }

  public final BatchScheduler setCallback(JsonConfig config) {
    return setReply(config);
  }

  public final synchronized BatchScheduler setRequest(ParcelableInfo info) {
    if (((Boolean) Flags3.clearcutFlag.getValue())) {
      requestListener = info;
    }
    return this;
  }

  public final synchronized BatchScheduler setReply(JsonConfig callback) {
    if (((Boolean) Flags3.clearcutFlag.getValue())) {
      responseCallback = callback;
    }
    return this;
  }

  public final synchronized BatchScheduler setContentType(String contentType) {
    if (((Boolean) Flags3.clearcutFlag.getValue())) {
      sessionId = contentType;
    }
    return this;
  }

  /**
   * Branches are tried in order and the first match wins; with no match, status keeps its value.
   * Example: a list holding both the BANNER and REWARDED names sets 3, not 5. A null list throws
   * NullPointerException from contains.
   */
  public final synchronized BatchScheduler setEvents(ArrayList logEvents) {
    if (!(Boolean) Flags3.clearcutFlag.getValue()) return this;

    if (logEvents.contains(StringDecryptor.decrypt("")) || logEvents.contains(AdFormat.BANNER.name())) {
      status = 3;
    } else if (logEvents.contains(StringDecryptor.decrypt("")) || logEvents.contains(AdFormat.INTERSTITIAL.name())) {
      status = 4;
    } else if (logEvents.contains(StringDecryptor.decrypt("")) || logEvents.contains(AdFormat.NATIVE.name())) {
      status = 8;
    } else if (logEvents.contains(StringDecryptor.decrypt("")) || logEvents.contains(AdFormat.REWARDED.name())) {
      status = 5;
    } else if (logEvents.contains(StringDecryptor.decrypt(""))) {
      status = 7;
    } else if (logEvents.contains(StringDecryptor.decrypt("")) || logEvents.contains(AdFormat.REWARDED_INTERSTITIAL.name())) {
      status = 6;
    }
    return this;
  }

  /**
   * reset runs before queueing, and the delay comes from the Flags3.uploadDelayMs entry, which
   * must hold an Integer. Example: with a 500 ms delay, adds at 0 and 100 ms give one flush near
   * 600 ms.
   */
  public final synchronized BatchScheduler add(ResponseBuilder2 builder) {
    if (!(Boolean) Flags3.clearcutFlag.getValue()) return this;

    builder.reset();
    pendingRequests.add(builder);

    if (pendingFlush != null) {
      // Passing false lets a flush that is already running finish instead of being interrupted.
      pendingFlush.cancel(false);
    }
    pendingFlush =
        AppExecutors.scheduledExecutor.schedule(
            this,
            (Integer)
                ParcelHolder.instance.parcelHelpers.get(
                    Flags3.uploadDelayMs),
            TimeUnit.MILLISECONDS);
    return this;
  }

  public final synchronized void flush() {
    if (!(Boolean) Flags3.clearcutFlag.getValue()) return;

    // Cancelling the timer stops a later run from flushing again after a direct call.
    if (pendingFlush != null) {
      pendingFlush.cancel(false);
    }
    for (ResponseBuilder2 builder : pendingRequests) {
      if (status != 2) {
        builder.setStatusCode(status);
      }
      if (!TextUtils.isEmpty(userId)) {
        builder.setUrl(userId);
      }
      // sessionId only fills builders that do not already have content.
      if (!TextUtils.isEmpty(sessionId) && !builder.hasContent()) {
        builder.setContentType(sessionId);
      }
      // Only one of the two is applied, and responseCallback wins when both are set.
      if (responseCallback != null) {
        builder.setBody(responseCallback);
      } else if (requestListener != null) {
        builder.setRequest(requestListener);
      }
      sink.scheduleUpload(builder.getHeaders());
    }
    pendingRequests.clear();
  }

  @Override
  public final synchronized void run() {
    flush();
  }
}
