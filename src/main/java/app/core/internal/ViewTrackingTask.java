package app.core.internal;

import android.view.View;
import android.view.ViewParent;

import java.util.HashSet;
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
    impressionDetector.visitCount = 0;
    impressionDetector.pendingViews.clear();
    for (final ViewRecord impression : ListenerRegistry.INSTANCE.getPending()) {
    }
    impressionDetector.startTime = System.nanoTime();
    final CacheRegistry viewState = impressionDetector.viewState;
    Objects.requireNonNull(viewState);
    ListenerRegistry globalLayoutListenerManager = ListenerRegistry.INSTANCE;
    if (globalLayoutListenerManager != null) {
      for (ViewRecord impression : globalLayoutListenerManager.getPending()) {
        View view = impression.getView();
        boolean relevant = impression.visible && !impression.tracked;
        if (relevant) {
          String key = impression.trackingId;
          if (view != null) {
              String blockReason = null;
              if (!view.isAttachedToWindow()) {
                  blockReason = StringDecryptor.decrypt("");
              } else {
                  Boolean bool = false;
                  if (view.hasWindowFocus()) {
                      viewState.listeners.remove(view);
                  } else if (viewState.listeners.containsKey(view)) {
                      bool = (Boolean) viewState.listeners.get(view);
                  } else {
                      viewState.listeners.put(view, bool);
                  }
                  if (bool) {
                      blockReason = StringDecryptor.decrypt("");
                  } else {
                      Set<View> hierarchy = new HashSet();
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

              if (blockReason == null) {
                viewState.activeKeys.add(key);
                viewState.entriesById.put(view, key);

                for (final ViewReference viewRef : impression.viewReferences) {
                  View trackedView = viewRef.reference.get();
                  if (trackedView != null) {
                    ViewEntry viewEntry = viewState.entriesByKey.get(trackedView);
                    if (viewEntry != null) {
                      viewEntry.ids.add(impression.trackingId);
                    } else {
                      viewEntry = new ViewEntry(viewRef, impression.trackingId);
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
            viewState.seenKeys.add(key);
            viewState.flags.put(key, StringDecryptor.decrypt(""));
          }
        }
      }
    }
    long reportTime = System.nanoTime();
    RootViewTracker viewStatesParser = impressionDetector.eventStore.rootViewTracker;
    if (impressionDetector.viewState.seenKeys.size() > 0) {
      for (final String impressionKey : impressionDetector.viewState.seenKeys) {
        JSONObject urlParameters = viewStatesParser.viewToJson(null);
        View view = impressionDetector.viewState.tagsByName.get(impressionKey);
        ViewTreeWalker viewParser = impressionDetector.eventStore.treeWalker;
        String reason = impressionDetector.viewState.flags.get(impressionKey);
        if (reason != null) {
          JSONObject viewData = viewParser.viewToJson(view);
          JsonUtils.putString(viewData, impressionKey);
          try {
            viewData.put(StringDecryptor.decrypt(""), reason);
          } catch (JSONException jsonException) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), jsonException);
          }
          JsonUtils.appendToArray(urlParameters, viewData);
        }
        JsonUtils.putScreenSize(urlParameters);
        HashSet<String> seenIds = new HashSet<String>();
        seenIds.add(impressionKey);
        JsonPayload eventStore = impressionDetector.sessionTracker;
        Objects.requireNonNull(eventStore);
        ViewReportTask viewReportTask = new ViewReportTask(eventStore, seenIds, urlParameters, reportTime);
        eventStore.owner.submit(viewReportTask);
      }
    }
    if (impressionDetector.viewState.activeKeys.size() > 0) {
      JSONObject urlParameters = viewStatesParser.viewToJson(null);
      impressionDetector.dispatchView(null, viewStatesParser, urlParameters, 1, false);
      JsonUtils.putScreenSize(urlParameters);
      JsonPayload eventStore = impressionDetector.sessionTracker;
      HashSet<String> activeIds = impressionDetector.viewState.activeKeys;
      Objects.requireNonNull(eventStore);
      ActiveReportTask activeReportTask = new ActiveReportTask(eventStore, activeIds, urlParameters, reportTime);
      eventStore.owner.submit(activeReportTask);
    } else {
      JsonPayload eventStore = impressionDetector.sessionTracker;
      Objects.requireNonNull(eventStore);
      ClearStateTask prepareForReportingTask = new ClearStateTask(eventStore);
      eventStore.owner.submit(prepareForReportingTask);
    }
    viewState.entriesById.clear();
    viewState.entriesByKey.clear();
    viewState.tagsByName.clear();
    viewState.pendingKeys.clear();
    viewState.activeKeys.clear();
    viewState.seenKeys.clear();
    viewState.flags.clear();
    viewState.initialized = false;
    final long detectionTimeNanos = System.nanoTime() - impressionDetector.startTime;
    if (impressionDetector.trackedViews.size() > 0) {
      for (final ViewCallback viewTreeObserverTracker : impressionDetector.trackedViews) {
        TimeUnit.NANOSECONDS.toMillis(detectionTimeNanos);
        viewTreeObserverTracker.onTracked();
        if (viewTreeObserverTracker instanceof TimedViewCallback) {
          TimedViewCallback viewTreeObserverTimeTracker;
          viewTreeObserverTimeTracker = ( TimedViewCallback) viewTreeObserverTracker;
          viewTreeObserverTimeTracker.onTimeout();
        }
      }
    }
  }
}
