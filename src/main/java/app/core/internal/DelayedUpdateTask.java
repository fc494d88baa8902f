/*
 * Runnable that captures a ScrollController, a flag and a timeout at construction. When run, it
 * passes that flag and timeout to setTimer on the controller's adWebView. The values are fixed
 * when the task is created, not when it runs.
 */
package app.core.internal;

import app.sdk.ads.core.webview.client.ScrollController;

public final class DelayedUpdateTask implements Runnable {
    public final ScrollController owner;
    public final boolean flag;
    public final long timeout;

    public DelayedUpdateTask(ScrollController owner, boolean flag, long timeout) {
        this.owner = owner;
        this.flag = flag;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        ScrollController owner = this.owner;
        boolean finalFlag = this.flag;
        long finalTimeout = this.timeout;
        owner.adWebView.setTimer(finalFlag, finalTimeout);
    }
}
