/*
 * Result callback that casts each result to MediaSourceEventListener and does nothing further. The
 * constructor's EventHandle is not kept.
 */
package app.core.internal;

public final class MessageConsumer implements ResultCallback13 {
    @Override
    public final void onResult(Object onMediaSourceEventListener) {
        MediaSourceEventListener onMediaSourceEventListener2 = (MediaSourceEventListener) onMediaSourceEventListener;
    }

    public MessageConsumer(EventHandle eventHandle) {
    }
}
