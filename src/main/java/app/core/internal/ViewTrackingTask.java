/*
 * Runs one pass of view visibility tracking over the shared ViewTracker. It checks each started,
 * unfinished AdSession4 from ListenerRegistry and decides whether the session's ad view is visible
 * or blocked. Visible sessions are collected as active ids with their tracked views, and blocked
 * ones as seen ids with a reason. Each group is turned into JSON and queued on the session
 * tracker's owner, with a ClearStateTask queued instead when nothing is active. The pass then
 * empties viewState and notifies every tracked view callback.
 */
package app.core.internal;

import android.view.View;
import android.view.ViewParent;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.StringDecryptor;

public final class ViewTrackingTask implements Runnable {
  @Override
  public final void run() {
    final ViewTracker impressionDetector = ViewTracker.instance;
    // Counters are reset first. The start time is taken after that and used at the end to measure
    // how long the pass took.
    impressionDetector.visitCount = 0;
    impressionDetector.pendingViews.clear();
    for (final Object impression : ListenerRegistry.INSTANCE.getPending()) {
    }
    impressionDetector.startTime = System.nanoTime();
    final CacheRegistry viewState = impressionDetector.viewState;
    Objects.requireNonNull(viewState);
    ListenerRegistry globalLayoutListenerManager = ListenerRegistry.INSTANCE;
    if (globalLayoutListenerManager != null) {
      for (AdSession4 impression : (Collection<AdSession4>) globalLayoutListenerManager.getPending()) {
        View view = impression.getAdView();
        // Only sessions that have started and not finished are examined; all others leave no trace
        // in this pass.
        boolean relevant = impression.started && !impression.finished;
        if (relevant) {
          String key = impression.sessionId;
          if (view != null) {
              String blockReason = null;
              // Reasons are tried in order: detached from the window, then a stored flag for the
              // view, then any ancestor with a block reason.
              if (!view.isAttachedToWindow()) {
                  blockReason = StringDecryptor.decrypt("");
              } else {
                  Boolean bool = false;
                  // With window focus the cached flag is removed, and on first sight false is
                  // cached, so the flag is false in both cases. Only a true value cached earlier
                  // blocks the view here.
                  if (view.hasWindowFocus()) {
                      viewState.listeners.remove(view);
                  } else if (viewState.listeners.containsKey(view)) {
                      bool = viewState.listeners.get(view);
                  } else {
                      viewState.listeners.put(view, bool);
                  }
                  if (bool) {
                      blockReason = StringDecryptor.decrypt("");
                  } else {
                      Set<View> hierarchy = new HashSet();
                      // Walks from the view up through its View parents, stopping at the first one
                      // with a block reason or when a parent is not a View.
                      for (View subject = view; subject != null; ) {
                          blockReason = Preconditions.getBlockReason(subject);
                          if (blockReason != null) {
                              break;
                          }
                          hierarchy.add(subject);
                          ViewParent parent = subject.getParent();
                          if (!(parent instanceof View)) {
                              subject = null;
                          } else {
                              subject = (View) parent;
                          }
                      }
                      // Only a fully unblocked hierarchy is recorded
                      if (blockReason == null) {
                          viewState.pendingKeys.addAll(hierarchy);
                      }
                  }
              }

              // For a visible view, the session id becomes active and the view maps to it. Each
              // tracked view whose wrapper still returns a view gets one PendingMessages entry,
              // and that entry collects every session id referring to that view.
              if (blockReason == null) {
                viewState.activeKeys.add(key);
                viewState.entriesById.put(view, key);

                for (final ViewHolderInfo viewRef : (List<ViewHolderInfo>) impression.trackedViews) {
                  View trackedView = (View) viewRef.viewWrapper.get();
                  if (trackedView != null) {
                    PendingMessages viewEntry = (PendingMessages) viewState.entriesByKey.get(trackedView);
                    if (viewEntry != null) {
                      viewEntry.messages.add(impression.sessionId);
                    } else {
                      viewEntry = new PendingMessages(viewRef, impression.sessionId);
                      viewState.entriesByKey.put(trackedView, viewEntry);
                    }
                  }
                }
              } else if (blockReason !=
                      StringDecryptor.decrypt("")) {
                viewState.seenKeys.add(key);
                viewState.tagsByName.put(key, view);
                viewState.flags.put(key, blockReason);
              }
          } else {
            // A session without a view is still recorded as seen with a reason, so it is reported
            // below. Because tagsByName holds no entry for it, viewToJson later receives null.
            viewState.seenKeys.add(key);
            viewState.flags.put(key, StringDecryptor.decrypt(""));
          }
        }
      }
    }
    // One timestamp is shared by every report task created in this pass.
    long reportTime = System.nanoTime();
    RootViewTracker viewStatesParser = impressionDetector.eventStore.rootViewTracker;
    if (impressionDetector.viewState.seenKeys.size() > 0) {
      // Each seen session gets its own task. The blocked view's JSON is appended only when a
      // reason was recorded, and screen size is added to the root object in either case.
      for (final String impressionKey : impressionDetector.viewState.seenKeys) {
        JSONObject urlParameters = viewStatesParser.viewToJson(null);
        View view = impressionDetector.viewState.tagsByName.get(impressionKey);
        ViewTreeWalker viewParser = impressionDetector.eventStore.viewTreeWalker;
        String reason = impressionDetector.viewState.flags.get(impressionKey);
        if (reason != null) {
          JSONObject viewData = viewParser.viewToJson(view);
          JsonUtils.putString(viewData, impressionKey);
          try {
            viewData.put(StringDecryptor.decrypt(""), reason);
          } catch (JSONException jsonException) {
            // If adding the reason fails, the error is logged and the view data is still appended.
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), jsonException);
          }
          JsonUtils.appendToArray(urlParameters, viewData);
        }
        JsonUtils.putScreenSize(urlParameters);
        HashSet<String> seenIds = new HashSet<String>();
        seenIds.add(impressionKey);
        JsonPayload eventStore = impressionDetector.sessionTracker;
        Objects.requireNonNull(eventStore);
        WebViewMessageTask viewReportTask = new WebViewMessageTask(eventStore, seenIds, urlParameters, reportTime);
        eventStore.owner.enqueue(viewReportTask);
      }
    }
    // All active sessions share one report that dispatchView builds from the root. When none are
    // active, a ClearStateTask is queued instead, even if seen sessions were reported above.
    if (impressionDetector.viewState.activeKeys.size() > 0) {
      JSONObject urlParameters = viewStatesParser.viewToJson(null);
      impressionDetector.dispatchView(null, viewStatesParser, urlParameters, 1, false);
      JsonUtils.putScreenSize(urlParameters);
      JsonPayload eventStore = impressionDetector.sessionTracker;
      // The activeKeys set is passed to EvalTask as is, not copied, while the clearing below
      // empties viewState's sets.
      HashSet<String> activeIds = impressionDetector.viewState.activeKeys;
      Objects.requireNonNull(eventStore);
      EvalTask activeReportTask = new EvalTask(eventStore, activeIds, urlParameters, reportTime);
      eventStore.owner.enqueue(activeReportTask);
    } else {
      JsonPayload eventStore = impressionDetector.sessionTracker;
      Objects.requireNonNull(eventStore);
      ClearStateTask prepareForReportingTask = new ClearStateTask(eventStore);
      eventStore.owner.enqueue(prepareForReportingTask);
    }
    // Every per-pass map and set is emptied and initialized is reset, so no ids carry over to the
    // next pass.
    viewState.entriesById.clear();
    viewState.entriesByKey.clear();
    viewState.tagsByName.clear();
    viewState.pendingKeys.clear();
    viewState.activeKeys.clear();
    viewState.seenKeys.clear();
    viewState.flags.clear();
    viewState.initialized = false;
    // Elapsed time since the start time taken near the top of run.
    final long detectionTimeNanos = System.nanoTime() - impressionDetector.startTime;
    if (impressionDetector.trackedViews.size() > 0) {
      for (final ViewCallback viewTreeObserverTracker : impressionDetector.trackedViews) {
        TimeUnit.NANOSECONDS.toMillis(detectionTimeNanos);
        viewTreeObserverTracker.onTracked();
        // Every callback gets onTracked, and any callback that is a TimedViewCallback also gets
        // onTimeout right after.
        if (viewTreeObserverTracker instanceof TimedViewCallback) {
          TimedViewCallback viewTreeObserverTimeTracker;
          viewTreeObserverTimeTracker = ( TimedViewCallback) viewTreeObserverTracker;
          viewTreeObserverTimeTracker.onTimeout();
        }
      }
    }
  }
}
