/*
 * Links a loader identified by a tag to a ScriptStore. setListener chains two entry registrations
 * onto the store's pending future, a success handler and a failure handler, each built around this
 * loader, and then records the listener. matchesTag tells whether a message map is addressed to
 * this loader by comparing one entry of the map with the tag.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ScriptLoader {
    public ScheduledUploader callback;
    public final Executor executor;
    public final Handler2 successCallback = new ReadyListener(this);
    public final Handler2 failureCallback = new EventHandler(this);
    public final String tag;
    public final ScriptStore store;

    public final void setListener(ScheduledUploader listener) {
        ScriptStore successStore = this.store;
        String successName = StringDecryptor.decrypt("");
        Handler2 success = this.successCallback;
        // ensureReady runs before store.future is read and replaced.
        successStore.ensureReady();
        ListenableFuture pending = successStore.future;
        PutEntryFunction successAction = new PutEntryFunction(successName, success);
        AppContextHolder callbackExecutor = AppExecutors.cachedExecutor;
        // Each transform replaces store.future, so any later registration queues behind this one
        // and runs on the cached executor.
        successStore.future = FutureUtils.transform(pending, successAction, callbackExecutor);

        ScriptStore failureStore = this.store;
        String failureName = StringDecryptor.decrypt("");
        Handler2 failure = this.failureCallback;
        failureStore.ensureReady();
        // store.future is read again after the success step replaced it, so the failure entry is
        // put only after the success entry's step has run.
        failureStore.future = FutureUtils.transform(failureStore.future, new PutEntryFunction(failureName, failure), callbackExecutor);

        // The listener is stored at once, while the chained registrations may still be pending.
        this.callback = listener;
    }

    public ScriptLoader(
            String str,
            ScriptStore store,
            Executor executor) {
        this.tag = str;
        this.store = store;
        this.executor = executor;
    }

    public static boolean matchesTag(
            ScriptLoader loader,
            Map map) {
        if (map != null) {
            String str = (String) map.get(StringDecryptor.decrypt(""));
            // A null map, a missing or empty value, or a different tag all give false. An empty
            // tag can never match, because empty values are rejected first.
            if (!TextUtils.isEmpty(str) && str.equals(loader.tag)) {
                return true;
            }
        }
        return false;
    }
}
