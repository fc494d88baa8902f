/*
 * Runnable that calls close(5) on its AdLoader3 when run.
 */
package app.core.internal;

public final class UpdateTask implements Runnable {

    public final AdLoader3 owner;

    public UpdateTask(AdLoader3 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.close(5);
    }
}
