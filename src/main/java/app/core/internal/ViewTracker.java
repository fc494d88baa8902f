/*
 * Walks views for tracking. Each view that passes Preconditions.getBlockReason is turned into JSON
 * and appended to a parent object. It is then either tagged with a cached string id or given any
 * pending messages and handed to the ImpressionTracker2 element to fill in. A shared singleton
 * keeps per-view state in a CacheRegistry and counts emitted views. scheduleProcessing starts
 * main-looper work once: one runnable is posted at once and another after 200 milliseconds.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ViewTracker implements ListenerMarker {
    public static final ViewTracker instance = new ViewTracker();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until scheduleProcessing first runs. From then on it marks that scheduling has
     * started.
     */
    public static Handler scheduledHandler = null;
    public static final Runnable pollRunnable = new ViewTrackingTask();
    public static final Runnable timeoutRunnable = new HandlerPoster();
    public long startTime;
    public int visitCount;
    public final List<ViewCallback> trackedViews = new ArrayList<>();
    public final List pendingViews = new ArrayList();
    public final CacheRegistry viewState = new CacheRegistry();
    public final JsonPayload sessionTracker = new JsonPayload(new DefaultTaskListener());
    public final ServiceContainer eventStore = new ServiceContainer();

    public ViewTracker() {
    }

    /**
     * Only views with a null block reason are considered at all.
     */
    public final void processView(View view, ImpressionTracker2 element, JSONObject parentJson,
            boolean forced) {
        if (Preconditions.getBlockReason(view) == null) {
            // Action 1 means the view has a pending key and 2 means the registry is already
            // initialized. Otherwise the action stays 3, and the view is neither emitted nor
            // counted.
            int action = 3;
            CacheRegistry viewState = this.viewState;
            if (viewState.pendingKeys.contains(view)) {
                action = 1;
            } else if (viewState.initialized) {
                action = 2;
            }
            if (action != 3) {
                JSONObject viewToJson = element.viewToJson(view);
                JsonUtils.appendToArray(parentJson, viewToJson);
                CacheRegistry viewState2 = this.viewState;
                // The cached id is removed once it is read, so a view carries its id only on the
                // first pass that finds it.
                String str = viewState2.entriesById.size() == 0 ? null
                        : viewState2.entriesById.get(view);
                if (str != null) {
                    viewState2.entriesById.remove(view);
                }
                // The flag written is false when the view already has a listener entry, which is
                // then set to TRUE. It is true when the view has no entry.
                Boolean bool = false;
                if (str != null) {
                    JsonUtils.putString(viewToJson, str);
                    CacheRegistry viewState3 = this.viewState;
                    if (viewState3.listeners.containsKey(view)) {
                        viewState3.listeners.put(view, Boolean.TRUE);
                    } else {
                        bool = true;
                    }
                    try {
                        viewToJson.put(StringDecryptor.decrypt(""), bool);
                    } catch (JSONException e) {
                        Logger3.errorWithThrowable(StringDecryptor.decrypt(""),
                                e);
                    }
                    // Any view with a cached id marks the registry initialized. After that, views
                    // with no pending key still get action 2.
                    this.viewState.initialized = true;
                } else {
                    // A view without an id takes its pending messages instead, also removed once
                    // read, and is then dispatched. A view with an id is not dispatched here.
                    CacheRegistry viewState4 = this.viewState;
                    PendingMessages pendingMessages = (PendingMessages) viewState4.entriesByKey
                            .get(view);
                    if (pendingMessages != null) {
                        viewState4.entriesByKey.remove(view);
                    }
                    ViewHolderInfo viewHolderInfo = null;
                    // Without pending messages, viewHolderInfo stays null and forced is left as
                    // passed.
                    if (pendingMessages != null) {
                        viewHolderInfo = pendingMessages.owner;
                        JSONArray jsonArray = new JSONArray();
                        List list = pendingMessages.messages;
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            jsonArray.put((String) list.get(i));
                        }
                        try {
                            viewToJson.put(StringDecryptor.decrypt(""), jsonArray);
                            viewToJson.put(StringDecryptor.decrypt(""),
                                    viewHolderInfo.viewClassName);
                            viewToJson.put(StringDecryptor.decrypt(""),
                                    viewHolderInfo.listener);
                            viewToJson.put(StringDecryptor.decrypt(""),
                                    viewHolderInfo.label);
                        } catch (JSONException e2) {
                            Logger3
                                    .errorWithThrowable(StringDecryptor.decrypt(""),
                                            e2);
                        }
                    }
                    // Pending messages force the dispatch even when forced is false. Action 1
                    // reaches populateJson as a true flag.
                    dispatchView(view, element, viewToJson, action, forced || viewHolderInfo != null);
                }
                // Counts each emitted view, whether its action was 1 or 2.
                this.visitCount++;
            }
        }
    }

    public final void scheduleProcessing() {
        // Once scheduledHandler is set, later calls post nothing.
        if (scheduledHandler == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            scheduledHandler = handler;
            handler.post(pollRunnable);
            // The second runnable runs 200 milliseconds after the first was posted on the same
            // main-looper handler.
            scheduledHandler.postDelayed(timeoutRunnable, 200);
        }
    }

    public final void dispatchView(View view, ImpressionTracker2 element, JSONObject viewJson, int i,
            boolean forced) {
        // Converts the action into a boolean that is true only for action 1 and passes this
        // tracker along so the element can call back into it.
        element.populateJson(view, viewJson, this, i == 1, forced);
    }
}
