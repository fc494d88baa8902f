package ads.banner.internal;

import android.os.IInterface;

import androidx.annotation.Nullable;

public interface PlaybackInterface extends IInterface
{
    float getAspectRatio();
    
    int getPlaybackState();
    
    float getCurrentTime();
    
    @Nullable
    RemoteCallback getCallback();
    
    float getDuration();
    
    void pause();
    
    void play();
    
    boolean isClickToExpandEnabled();
    
    void stop();
    
    boolean isCustomControlsEnabled();
    
    boolean isMuted();
    
    void setMuted(final boolean p0);
    
    void setCallback(@Nullable final RemoteCallback p0);
}
