/*
 * Runnable that unpacks a Pair and forwards its two parts, with the stored MediaLoadData, to the
 * owner's event sink.
 */
package app.core.internal;

import android.util.Pair;

public final class DispatchTask7 implements Runnable {

    public final Pair pair;
    public final MediaLoadData message;
    public final DispatchOwner owner;

    public DispatchTask7(DispatchOwner dispatchOwner, Pair pair, MediaLoadData mediaLoadData) {
        this.owner = dispatchOwner;
        this.pair = pair;
        this.message = mediaLoadData;
    }

    @Override
    public final void run() {
        Pair pair = this.pair;
        EventSink sink = this.owner.delegate.sink;
        // Needs an Integer first and a PlaybackPosition second; other types throw
        // ClassCastException, and a null first throws on unboxing.
        int windowIndex = (Integer)pair.first;
        PlaybackPosition position = (PlaybackPosition)pair.second;
        MediaLoadData loadData = this.message;
        ((EventSinkImpl)sink).dispatch(windowIndex, position, loadData);
    }
}
