package app.core.internal;

public final class VisibilityDispatcher implements Runnable {
    public final VideoContainer host;
    public final int visibility;

    public VisibilityDispatcher(VideoContainer host, int visibility) {
        this.host = host;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        VideoContainer videoContainer = this.host;
        int i = this.visibility;
        VideoSurface surface = videoContainer.surface;
        if (surface != null) {
            ((CustomVideoView) surface).onWindowVisibilityChanged(i);
        }
    }
}
