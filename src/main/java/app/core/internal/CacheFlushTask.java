package app.core.internal;

/** Tells the event router that the full-screen ad loaded (ResponseHandler2's success). */
public final class CacheFlushTask implements Runnable {
    public final ResponseHandler2 host;

    public CacheFlushTask(ResponseHandler2 host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.handler.eventRouterSink.dispatch();
    }
}
