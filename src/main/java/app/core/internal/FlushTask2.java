/*
 * Runnable that calls flush() on owner.loader.callback; each link in that chain must be non-null
 * when it runs.
 */
package app.core.internal;

public final class FlushTask2 implements Runnable {

    public final ReadyListener owner;

    public FlushTask2(final ReadyListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loader.callback.flush();
    }

}
