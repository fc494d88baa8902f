// Stand-in for the ad SDK's video-frame notifier, which the first commit lacks: it tells the video view's listener nothing.
package app.core.internal;

public final class FrameDispatchTask implements Runnable {
    public final Handle listener;

    public FrameDispatchTask(Handle listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
