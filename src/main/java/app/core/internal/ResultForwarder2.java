/*
 * Callback that reports a format change to the MediaSourceEventListener it receives, passing the
 * stored EventHandle and Dimensions. A result of any other type makes the cast throw
 * ClassCastException.
 */
package app.core.internal;

public final class ResultForwarder2 implements ResultCallback13 {
    public final EventHandle sink;
    public final Dimensions dimensions;

    public ResultForwarder2(EventHandle handle, Dimensions dimensions) {
        this.sink = handle;
        this.dimensions = dimensions;
    }

    @Override
    public final void onResult(Object obj) {
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) obj;
        mediaSourceEventListener.onFormatChanged(this.sink, this.dimensions);
        int i = this.dimensions.width;
    }
}
