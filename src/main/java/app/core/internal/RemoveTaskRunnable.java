package app.core.internal;

import ads.webview.client.AppContainer;

/** Removes the task from the shared collection's status map. */
public final class RemoveTaskRunnable implements Runnable {
    public final Task task;

    public RemoveTaskRunnable(Task task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Task t = task;
        EntryCollection collection = AppContainer.INSTANCE.collection;
        collection.taskStatusMap.remove(t);
    }
}
