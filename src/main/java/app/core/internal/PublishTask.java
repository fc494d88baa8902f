/*
 * A Runnable that wraps its AdSession3 in a FlushTask4 and runs it through
 * AdSessionBridge.safeRun, after casting the global listeners to AdSessionBridge and requiring it
 * non-null.
 */
package app.core.internal;

import ads.webview.client.AppContainer;

import java.util.Objects;

public final class PublishTask implements Runnable {
    public final AdSession3 task;

    public PublishTask(AdSession3 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Listener4 processor = AppContainer.INSTANCE.listeners;
        AdSession3 task = this.task;
        Objects.requireNonNull((AdSessionBridge) processor);
        AdSessionBridge.safeRun(new FlushTask4(task));
    }
}
