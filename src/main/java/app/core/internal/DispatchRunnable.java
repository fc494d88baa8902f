/*
 * Runnable that reports one fixed event string to the CustomVideoView it was built with, so the
 * report can be handed to an executor or handler.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class DispatchRunnable implements Runnable {
    public final CustomVideoView target;

    @Override
    public final void run() {
        CustomVideoView view = this.target;
        view.reportEvent(StringDecryptor.decrypt(""));
    }

    public DispatchRunnable(CustomVideoView view) {
        this.target = view;
    }
}
