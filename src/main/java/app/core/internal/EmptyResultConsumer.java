/*
 * Casts each result to MediaSourceEventListener and does nothing more; the constructor keeps
 * nothing from its argument.
 */
package app.core.internal;

public final class EmptyResultConsumer implements ResultCallback13 {
    public EmptyResultConsumer(EventHandle eventHandle) {
    }

    @Override
    public final void onResult(Object obj) {
        MediaSourceEventListener listener = (MediaSourceEventListener) obj;
    }
}
