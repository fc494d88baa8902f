/*
 * Completion listener that drops its task completion source from the tracker's source map when the
 * task finishes, whatever the outcome, so cancelAll no longer reaches that source.
 */
package api.client.result;

import androidx.annotation.NonNull;

import tasks.core.OnCompleteListener;
import tasks.core.Task;
import tasks.core.TaskCompletionSource;

public final class RegistrationRemover implements OnCompleteListener {
    public final TaskCompletionSource source;
    public final PendingResultTracker tracker;

    @Override
    public final void onComplete(@NonNull Task task) {
        // Removal is keyed on the stored source, not on the completed task passed in.
        this.tracker.taskCompletionSources.remove(this.source);
    }

    public RegistrationRemover(PendingResultTracker pendingResultTracker, TaskCompletionSource taskCompletionSource) {
        this.tracker = pendingResultTracker;
        this.source = taskCompletionSource;
    }
}
