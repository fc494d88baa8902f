/*
 * Callback that receives a result typed as a media source event; the constructor stores nothing.
 */
package app.core.internal;

public final class ResultConsumer5 implements ResultCallback13 {
    public ResultConsumer5(EventHandle eventHandle) {
    }

    @Override
    public final void onResult(Object result) {
        MediaSourceEventListener sourceEvent = (MediaSourceEventListener) result;
    }
}
