/*
 * Callback that casts the result object to Bundleable and applies the two stored playback
 * positions and the type to it.
 */
package app.core.internal;

public final class ListenerCallback implements ResultCallback13 {
    public final int type;
    public final PlaybackPosition first;
    public final PlaybackPosition second;

    public ListenerCallback(int type, PlaybackPosition first, PlaybackPosition second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(Object callback) {
        ((Bundleable) callback).applyTo(this.first, this.second, this.type);
    }
}
