/*
 * A Runnable that, when run, initializes SharedConfigInitializer with the host's context and true.
 */
package app.core.internal;

public final class ReadyNotifier implements Runnable {
    public final ReadyHost host;

    public ReadyNotifier(ReadyHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        SharedConfigInitializer.initialize(this.host.context, true);
    }
}
