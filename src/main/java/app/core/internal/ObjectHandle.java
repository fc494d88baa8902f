package app.core.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import ads.banner.internal.PlaybackInterface;
import ads.banner.internal.PlaybackStub;
import ads.banner.internal.RemoteCallback;

/** The video controller of a mediation adapter's native ad, served as the ad's own binder: every call is handed on. */
public final class ObjectHandle extends PlaybackStub {
    public final PlaybackInterface controller;

    public ObjectHandle(PlaybackInterface controller) {
        this.controller = controller;
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        return controller.getAspectRatio();
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        return controller.getPlaybackState();
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        return controller.getCurrentTime();
    }

    @Override
    @Nullable
    public final RemoteCallback getCallback() throws RemoteException {
        return controller.getCallback();
    }

    @Override
    public final float getDuration() throws RemoteException {
        return controller.getDuration();
    }

    @Override
    public final void pause() throws RemoteException {
        controller.pause();
    }

    @Override
    public final void play() throws RemoteException {
        controller.play();
    }

    @Override
    public final boolean isClickToExpandEnabled() throws RemoteException {
        return controller.isClickToExpandEnabled();
    }

    @Override
    public final void stop() throws RemoteException {
        controller.stop();
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        return controller.isCustomControlsEnabled();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        return controller.isMuted();
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        controller.setMuted(muted);
    }

    @Override
    public final void setCallback(@Nullable RemoteCallback callback) throws RemoteException {
        controller.setCallback(callback);
    }
}
