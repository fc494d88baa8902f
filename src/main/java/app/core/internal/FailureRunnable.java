package app.core.internal;

public final class FailureRunnable implements Runnable {
    public final DelayedSender target;

    public FailureRunnable(DelayedSender target) {
        this.target = target;
    }

    @Override public final void run() {
        DelayedSender delayedSender = this.target;
        synchronized (delayedSender) {
            Logger3.error(StringPool.Lookup.StringDecryptor.decrypt(""));
            delayedSender.reportFailure(new Sink(StringPool.Lookup.StringDecryptor.decrypt("")));
            delayedSender.cancelled = true;
        }
    }
}
