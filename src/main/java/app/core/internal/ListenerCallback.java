package app.core.internal;

public final class ListenerCallback implements ResultCallback13 {
    public final int type;
    public final PlaybackPosition2 first;
    public final PlaybackPosition2 second;

    public ListenerCallback(int type, PlaybackPosition2 first, PlaybackPosition2 second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(Object callback) {
        ((Bundleable) callback).applyTo(this.first, this.second, this.type);
    }
}
