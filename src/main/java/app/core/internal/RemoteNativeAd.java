package app.core.internal;

import ads.banner.internal.PlaybackInterface;
import ads.nativead.models.NativeImage;
import app.ads.core.ListenerHolder;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** A native ad the ad service returned: its remote delegate, its images and logo, and the controller of its video. */
public final class RemoteNativeAd {
    public final Delegate delegate;
    public final List images = new ArrayList();
    @Nullable
    public NativeImage logo;
    public final ListenerHolder videoController = new ListenerHolder();

    public RemoteNativeAd(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The remote side of the ad, asked for each of its assets. */
    public interface Delegate {
        String getHeadline() throws RemoteException;

        String getBody() throws RemoteException;

        String getCallToAction() throws RemoteException;

        String getAdvertiser() throws RemoteException;

        double getStarRating() throws RemoteException;

        String getStore() throws RemoteException;

        String getPrice() throws RemoteException;

        @Nullable
        IObjectWrapper getContentWrapper() throws RemoteException;

        @Nullable
        PlaybackInterface getVideoBinder() throws RemoteException;
    }
}
