// Stand-in for the ad SDK's task that starts the mediation adapters from the fetched initialization config
// (FutureCallbackHandler2 runs it on the listener executor), which the first commit lacks; name clash: ResultDeliveryTask
// is a video-engine task. Like the StartupCoordinator stand-in it starts no adapter.
package app.core.internal;

public final class ResultDeliveryTask2 implements Runnable {
    public final FutureCallbackHandler2 handler;
    public final String config;

    public ResultDeliveryTask2(FutureCallbackHandler2 handler, String config) {
        this.handler = handler;
        this.config = config;
    }

    @Override
    public final void run() {
    }
}
