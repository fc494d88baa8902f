package app.core.internal;

import tasks.core.OnCompleteListener;
import tasks.core.Task;
import tasks.core.TaskCompletionSource;

// A listener that removes a completion source from its owner's pending set when a task completes
public final class ListenerRemover implements OnCompleteListener {
    
    // Reference to the parent task manager
    public final SignalExecutor owner;
    
    // The task completion source that will be removed when complete
    public final TaskCompletionSource listener;
    
    /**
     * Constructor initializes the listener with its dependencies
     * 
     * @param taskManager The parent task manager
     * @param taskCompletionSource The completion source to remove when done
     */
    public ListenerRemover(SignalExecutor taskManager, TaskCompletionSource taskCompletionSource) {
        this.owner = taskManager;
        this.listener = taskCompletionSource;
    }
    
    /**
     * Called when a task completes - removes the task completion source from the pending set
     * 
     * @param task The completed task (unused in this implementation)
     */
    @Override
    public final void onComplete(Task task) {
        SignalExecutor taskManager = owner;
        TaskCompletionSource taskCompletionSource = listener;
        
        synchronized (taskManager.lock) {
            // Remove the completion source from the pending collection
            taskManager.pending.remove(taskCompletionSource);
        }
    }
}
