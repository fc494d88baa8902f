/*
 * Runnable that, when run, gets an executor from the AdLoader3's executor provider and submits a
 * new UpdateTask for that same loader to it.
 */
package app.core.internal;

public final class ExecuteRunnable2 implements Runnable {
    public final AdLoader3 owner;

    public ExecuteRunnable2(AdLoader3 adLoader) {
        this.owner = adLoader;
    }

    @Override
    public final void run() {
        AdLoader3 adLoader = this.owner;
        adLoader.executorProvider.getExecutor().execute(new UpdateTask(adLoader));
    }
}
