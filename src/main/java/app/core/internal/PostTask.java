package app.core.internal;

// Posted by ExecutorHolder2.post once the held task failed: the holder stops counting as running (TaskStarter.isReady).
public final class PostTask implements Runnable {
    public final ExecutorHolder2 holder;

    public PostTask(ExecutorHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.running = false;
    }
}
