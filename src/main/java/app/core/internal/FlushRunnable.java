package app.core.internal;

public final class FlushRunnable implements Runnable {
    public final VideoOwner owner;

    public FlushRunnable(VideoOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PlaybackHolder view = this.owner.view;
        if (view != null) {
            ((CustomVideoView) view).pausePlayback();
        }
    }
}
