package tasks.core;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SuccessRunnable implements Runnable {
    public final SuccessDispatcher owner;
    public final Task task;

    public SuccessRunnable(SuccessDispatcher owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onSuccess(task.getResult());
            }
        }
    }
}
