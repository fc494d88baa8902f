// Part of the stand-in overlay-service client (see SignalExecutor): asks the client to unbind (nothing is bound).
package app.core.internal;

public final class UnbindTask implements Runnable {
    public final SignalExecutor executor;

    public UnbindTask(SignalExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.unbind();
    }
}
