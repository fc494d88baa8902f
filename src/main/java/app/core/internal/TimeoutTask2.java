package app.core.internal;

import ads.webview.client.Clock;

public final class TimeoutTask2 implements Runnable {
    public final TaskQueue owner;

    public TimeoutTask2(TaskQueue owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TaskQueue queue = this.owner;
        synchronized (queue) {
            if (!queue.inProgress) {
                queue.putEntry(StringTables.Lookup.StringDecryptor.decrypt(""), false, StringTables.Lookup.StringDecryptor.decrypt(""), (int) (Clock.elapsedRealtimeMillis() - queue.startTime));
                queue.flags.set(StringTables.Lookup.StringDecryptor.decrypt(""), StringTables.Lookup.StringDecryptor.decrypt(""));
                ExecutorRegistry executorRegistry = queue.registry;
                String trappedPseudoEventName = StringTables.Lookup.StringDecryptor.decrypt("");
                String payload = StringTables.Lookup.StringDecryptor.decrypt("");
                executorRegistry.dispatch(new StringPairSetter(trappedPseudoEventName, payload));
                PendingCallback pending = queue.initFuture;
                Exception e = new Exception();
                PendingCallback.checkState(pending.future.setException(e));
            }
        }
    }
}
