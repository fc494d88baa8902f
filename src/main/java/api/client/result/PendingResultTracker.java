/*
 * Tracks outstanding pending results and task completion sources, each flagged with a Boolean, and
 * can fail many of them at once with one status. Both maps are synchronized and weak-keyed, so an
 * entry drops once its key is no longer strongly reachable; RegistrationRemover also removes a
 * source when its task completes.
 */
package api.client.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.client.scope.ApiException;
import tasks.core.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultTracker {
    /**
     * A true value marks an entry that cancelAll fails even when its force flag is false.
     */
    public final Map<BasePendingResult<?>, Boolean> basePendingResults = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<TaskCompletionSource<?>, Boolean> taskCompletionSources = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * With z true every tracked entry is failed; with z false only entries whose value is true.
     * Pending results are forced to fail unless already ready, and each source is offered an
     * ApiException that carries the status.
     */
    public final void cancelAll(boolean z, Status status) {
        HashMap<TaskCompletionSource<?>, Boolean> map2;
        HashMap<BasePendingResult<?>, Boolean> map3;
        // Copy both maps under their locks, then fail the entries outside of them.
        synchronized (this.basePendingResults) {
            map3 = new HashMap<>(this.basePendingResults);
        }
        synchronized (this.taskCompletionSources) {
            map2 = new HashMap<>(this.taskCompletionSources);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : map3.entrySet()) {
            if (z || entry.getValue().booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : map2.entrySet()) {
            if (z || entry.getValue().booleanValue()) {
                ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
            }
        }
    }
}
