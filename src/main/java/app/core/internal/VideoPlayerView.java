/*
 * Abstract TextureView base for video players. Subclasses supply playback control, buffering and
 * bitrate settings, and playback statistics, while this class owns a FrameThrottle and a
 * ViewHelper built around itself. The onError, onStateChanged, onPrepared, onProgress and
 * onCompletion hooks are empty, so subclasses override only those they need.
 */
package app.core.internal;

import android.content.Context;
import android.view.TextureView;

import androidx.annotation.Nullable;

public abstract class VideoPlayerView extends TextureView implements RefreshListener {
    public final FrameThrottle eventBus = new FrameThrottle();
    public final ViewHelper controller;

    public VideoPlayerView(Context context) {
        super(context);
        // The ViewHelper receives this view during construction, before any subclass constructor
        // body has run.
        this.controller = new ViewHelper(context, this);
    }

    @Nullable
    public Integer getVideoSize() {
        return null;
    }

    public abstract int getVideoWidth();
    public abstract int getVideoHeight();
    @Override
    public abstract void reportProgress();

    public abstract int getBufferedPercentage();

    public abstract int getRendererCount();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract long getBufferedPosition();

    public abstract long getFrameCount();

    public abstract long getStartupTime();

    public abstract String getDataSourceName();

    public abstract void setDataSource(@Nullable String p0);

    public abstract void prepare();

    public abstract void start();

    public abstract void seekTo(int p0);

    public abstract void setListener(Handle p0);

    public abstract void setVolume(float p0, float p1);

    public abstract void release();

    public abstract void setBufferMs(int ms);

    public abstract void setMinBufferMs(int ms);

    public abstract void setMaxBufferMs(int ms);

    public abstract void setBitrate(int bitrate);

    public abstract void setRetryCount(int count);

    public abstract void moveTo(float x, float y);

    public abstract void applyState();

    public void onError(int i)
    {

    }

    public void onStateChanged(int i)
    {

    }

    public void onPrepared(int i)
    {

    }

    public void onProgress(int i)
    {

    }

    public void onCompletion(int i)
    {

    }

    public abstract int getState();

    /**
     * Only the string is used. It is forwarded to setDataSource, and the array and the integer are
     * ignored.
     */
    public void reportEvent(@Nullable String str, @Nullable String[] strArr, @Nullable Integer num) {
        setDataSource(str);
    }
}
