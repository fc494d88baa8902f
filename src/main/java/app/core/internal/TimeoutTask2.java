/*
 * Runs under the StartupCoordinator's lock, so its check and updates cannot interleave with other
 * code that locks the coordinator. When the coordinator is not in progress, it records an entry
 * marked false with the elapsed time, adds a flag pair, dispatches a StringPairSetter through the
 * registry, and completes initFuture with a plain Exception.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;

public final class TimeoutTask2 implements Runnable {
    public final StartupCoordinator owner;

    public TimeoutTask2(StartupCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        StartupCoordinator queue = this.owner;
        synchronized (queue) {
            if (!queue.inProgress) {
                // Elapsed time is the realtime clock minus startTime, cast to int; for example, a
                // startTime of 1000 and a clock of 4500 record 3500.
                queue.putEntry(StringDecryptor.decrypt(""), false, StringDecryptor.decrypt(""), (int) (AppContainer.INSTANCE.timeSource.elapsedRealtimeMillis() - queue.startTime));
                queue.flags.addPair(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                ExecutorRegistry executorRegistry = queue.registry;
                String trappedPseudoEventName = StringDecryptor.decrypt("");
                String payload = StringDecryptor.decrypt("");
                executorRegistry.dispatch(new StringPairSetter(trappedPseudoEventName, payload));
                ListenableValueFuture pending = queue.initFuture;
                Exception e = new Exception();
                ListenableValueFuture.checkState(pending.future.setException(e));
            }
        }
    }
}
