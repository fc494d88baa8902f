// Stand-in for the ad SDK's ExoPlayer video view (used for player type 2), which the first commit lacks: it plays nothing and reports no progress.
package app.core.internal;

import android.content.Context;

import androidx.annotation.Nullable;

public final class SurfaceVideoView extends VideoPlayerView {

    public SurfaceVideoView(Context context, FrameHashTracker tracker, BrowserWebView host, boolean useEventSystem, ConfigFields config) {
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
}
