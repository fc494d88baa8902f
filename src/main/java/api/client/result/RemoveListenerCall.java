/*
 * Call with status code 4 that removes a listener key from the manager's apiResults map. When
 * nothing is registered under the key, the task completes with FALSE. Both feature queries look up
 * the same key and report false or null when it is absent. setFinished does nothing, so this call
 * is never tracked by a PendingResultTracker.
 */
package api.client.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import tasks.core.TaskCompletionSource;
import tasks.core.TaskImpl;

public final class RemoveListenerCall extends TypedApiCall<Boolean> {

    public final ListenerHolder<?> key;

    public RemoveListenerCall(ListenerHolder<?> key,
        TaskCompletionSource<Boolean> completer) {
        super(4, completer);
        this.key = key;
    }

    @Override
    public final boolean requiresFeatures(ClientConnectionManager<?> manager) {
        // This only looks up the key and leaves the map unchanged.
        EmptyHolder holderWrapper = manager.apiResults.get(this.key);
        if (holderWrapper != null) {
            throw null;
        }
        return false;
    }

    @Nullable
    @Override
    public final Feature[] getRequiredFeatures(ClientConnectionManager<?> manager) {
        EmptyHolder holderWrapper = manager.apiResults.get(this.key);
        if (holderWrapper != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final void doExecute(ClientConnectionManager<?> manager) {
        // remove both takes the entry out and reports whether one existed.
        EmptyHolder holderWrapper = manager.apiResults.remove(this.key);
        if (holderWrapper != null) {
            throw null;
        }
        TaskCompletionSource<Boolean> completer = this.completer;
        Boolean result = Boolean.FALSE;
        TaskImpl<Boolean> task = completer.task;
        // Checking and setting completed under the task lock means only one thread records a
        // result. A task that is already done keeps its result, and its listeners are not drained
        // again.
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.result = result;
        }
        // Listeners are drained after the lock is released, so listener code never runs while the
        // lock is held.
        task.listeners.drain(task);
    }

    @Override
    public final void setFinished(@NonNull PendingResultTracker pendingResultTracker, boolean z) {
    }
}
