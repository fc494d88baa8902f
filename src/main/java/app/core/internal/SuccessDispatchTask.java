package app.core.internal;

/** Tells the session controller that the full-screen ad loaded (ResponseHandler2's success, as the banner's listener::dispatch). */
public final class SuccessDispatchTask implements Runnable {
    public final ResponseHandler2 host;

    public SuccessDispatchTask(ResponseHandler2 host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.handler.controller.dispatch();
    }
}
