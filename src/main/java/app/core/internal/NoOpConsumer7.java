package app.core.internal;

public final class NoOpConsumer7 implements ResultCallback13 {

    public NoOpConsumer7(EventHandle eventHandle, ScanStats scanStats) {
        super();
    }

    @Override
    public final void onResult(Object o) {
        // Only checks the type of the target; nothing is dispatched
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener)o;
    }
}
