/*
 * A Runnable that moves work onto the handler's executor by submitting a DelayedCallback built
 * from the same handler, position and count.
 */
package app.core.internal;

public final class ScheduledTask implements Runnable {

    public final AdRequestHandler owner;
    public final int position;
    public final int count;

    public ScheduledTask(AdRequestHandler handler, int idx, int total) {
        this.owner = handler;
        this.position = idx;
        this.count = total;
    }

    @Override
    public final void run() {
        this.owner.executor.execute(new DelayedCallback(this.owner, this.position, this.count));
    }
}
