package app.core.internal;

/** Destroys the ad web view itself once its own clean-up is done; scheduleDestroy posts it on the main thread. */
public final class DestroyRunnable implements Runnable {
    public final AdWebView2 view;

    public DestroyRunnable(AdWebView2 view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AdWebView2.callSuperDestroy(view);
    }
}
