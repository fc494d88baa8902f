/*
 * Cancels the task of the owner's current listener while holding the owner's lock; trySetCancelled
 * leaves an already completed task unchanged.
 */
package tasks.core;

public final class CancelRunnable implements Runnable {

    public final CancelDispatcher owner;

    public CancelRunnable(CancelDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.task.trySetCancelled();
            }
        }
    }
}
