package app.core.internal;

import ads.banner.internal.PlaybackInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.List;

/** A mediated native ad across the binder: its assets, its video, and the views it tracks. */
public interface ViewInterface extends IInterface {
    @Nullable
    PlaybackInterface getResponseInfo() throws RemoteException;

    double getStarRating() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    float getVideoCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    String getBody() throws RemoteException;

    @Nullable
    Api getImage() throws RemoteException;

    @Nullable
    IObjectWrapper getIcon() throws RemoteException;

    @Nullable
    IObjectWrapper getMediaView() throws RemoteException;

    String getHeadline() throws RemoteException;

    List getImages() throws RemoteException;

    String getStore() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    String getPrice() throws RemoteException;

    void recordImpression() throws RemoteException;

    String getCallToAction() throws RemoteException;

    float getScale() throws RemoteException;

    boolean hasVideoContent() throws RemoteException;

    @Nullable
    IObjectWrapper getCoverImage() throws RemoteException;

    @Nullable
    RemoteListing getAdChoicesInfo() throws RemoteException;

    boolean hasOverriddenClickHandling() throws RemoteException;

    void trackView(IObjectWrapper view) throws RemoteException;

    void trackViews(IObjectWrapper view, IObjectWrapper clickableViews, IObjectWrapper nonClickableViews) throws RemoteException;

    void untrackView(IObjectWrapper view) throws RemoteException;
}
