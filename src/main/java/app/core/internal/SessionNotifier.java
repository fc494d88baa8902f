/*
 * Runnable that holds the event's lock while it records a decrypted string with code 3 on the
 * event and finishes it.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SessionNotifier implements Runnable {
    public final TimedJsonEvent event;

    public SessionNotifier(TimedJsonEvent event) {
        this.event = event;
    }

    @Override
    public void run() {
        TimedJsonEvent target = this.event;
        synchronized (target) {
            target.recordAndFinish(app.listeners.StringDecryptor.decrypt(""), 3);
        }

    }
}
