package app.core.internal;

// Starts an ad session; PublishTask hands it to AdSessionBridge.safeRun, which reports a runtime failure.
public final class FlushTask4 implements Runnable {
    public final AdSession3 session;

    public FlushTask4(AdSession3 session) {
        this.session = session;
    }

    @Override
    public final void run() {
        session.start();
    }
}
