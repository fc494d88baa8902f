// Stand-in for the ad SDK's MediaPlayer video view, which the first commit lacks: it plays nothing and reports no progress.
package app.core.internal;

import android.content.Context;

import androidx.annotation.Nullable;

public class PostOwner extends VideoPlayerView {
    public static final Object lock = new Object();
    /** The view's listener (the CustomVideoView that holds it); its posted tasks report to it. */
    @Nullable public Handle handle;
    /** Whether the listener's background was hidden once the video showed (HideViewTask sets it). */
    public boolean hidden;

    public PostOwner(Context context, BrowserWebView host, boolean useEventSystem, boolean fullScreen, FrameHashTracker tracker) {
        super(context);
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public void reportProgress() {
    }

    @Override
    public int getBufferedPercentage() {
        return 0;
    }

    @Override
    public int getRendererCount() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getBufferedPosition() {
        return 0;
    }

    @Override
    public long getFrameCount() {
        return 0;
    }

    @Override
    public long getStartupTime() {
        return 0;
    }

    @Override
    public String getDataSourceName() {
        return "";
    }

    @Override
    public void setDataSource(@Nullable String source) {
    }

    @Override
    public void prepare() {
    }

    @Override
    public void start() {
    }

    @Override
    public void seekTo(int position) {
    }

    @Override
    public void setListener(Handle listener) {
        this.handle = listener;
    }

    @Override
    public void setVolume(float left, float right) {
    }

    @Override
    public void release() {
    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public void setBufferMs(int ms) {
    }

    @Override
    public void setMinBufferMs(int ms) {
    }

    @Override
    public void setMaxBufferMs(int ms) {
    }

    @Override
    public void setBitrate(int bitrate) {
    }

    @Override
    public void setRetryCount(int count) {
    }

    @Override
    public void moveTo(float x, float y) {
    }

    @Override
    public void applyState() {
    }
}
