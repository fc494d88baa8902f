/*
 * When run, reports one fixed decrypted event name to its CustomVideoView.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class StopTask implements Runnable {
    public final CustomVideoView target;

    public StopTask(CustomVideoView target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.reportEvent(StringDecryptor.decrypt(""));
    }
}
