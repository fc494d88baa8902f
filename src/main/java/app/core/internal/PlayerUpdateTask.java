package app.core.internal;

public final class PlayerUpdateTask implements Runnable {
    public final VideoPlayerHost owner;

    public PlayerUpdateTask(VideoPlayerHost host) {
        this.owner = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Handle videoPlayerView = this.owner.view;
        if (videoPlayerView != null) {
            ((CustomVideoView) videoPlayerView).onResume();
        }
    }
}
