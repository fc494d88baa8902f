/*
 * Callback that casts its result to MediaSourceEventListener and otherwise does nothing; its
 * constructor arguments are not kept.
 */
package app.core.internal;

public final class NoOpConsumer2 implements ResultCallback13 {
    public NoOpConsumer2(EventHandle eventHandle, ScanStats scanStats) {
    }

    @Override // app.core.internal.ResultCallback13
    public final void onResult(Object result) {
        MediaSourceEventListener listener = (MediaSourceEventListener) result;
    }
}
