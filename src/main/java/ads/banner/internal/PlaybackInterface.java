/*
 * Binder interface for driving and inspecting media playback: reading state, time, duration and
 * aspect ratio, toggling mute, play, pause and stop, and exchanging a callback. Each method can
 * fail with RemoteException when the binder call fails.
 */
package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface PlaybackInterface extends IInterface
{
    float getAspectRatio() throws RemoteException;
    
    int getPlaybackState() throws RemoteException;
    
    float getCurrentTime() throws RemoteException;
    
    @Nullable
    RemoteCallback getCallback() throws RemoteException;
    
    float getDuration() throws RemoteException;
    
    void pause() throws RemoteException;
    
    void play() throws RemoteException;
    
    boolean isClickToExpandEnabled() throws RemoteException;
    
    void stop() throws RemoteException;
    
    boolean isCustomControlsEnabled() throws RemoteException;
    
    boolean isMuted() throws RemoteException;
    
    void setMuted(final boolean p0) throws RemoteException;
    
    void setCallback(@Nullable final RemoteCallback p0) throws RemoteException;
}
