package app.core.internal;

import ads.banner.internal.PlaybackInterface;
import ads.banner.internal.PlaybackStub;
import app.ui.helper.util.UiHelper;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

/**
 * Binder proxy of a mediation adapter's unified native-ad mapper (ViewInterface): the third mapper of the native-ad
 * module (Holder), which NativeAdTracker calls. Sends each call under the code ViewBinderStub answers it by.
 * Its interface descriptor is hidden in the first commit, so empty.
 */
public final class ServiceProxy8 extends RemoteProxy2 implements ViewInterface {
    public ServiceProxy8(IBinder remote) {
        super(remote, "");
    }

    private String readString(int code) {
        Parcel reply = transactAndRead(code, newRequest());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    private IObjectWrapper readWrapper(int code) {
        return UiHelper.readBinderInterface(transactAndRead(code, newRequest()));
    }

    private float readFloat(int code) {
        Parcel reply = transactAndRead(code, newRequest());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    private boolean readBoolean(int code) {
        Parcel reply = transactAndRead(code, newRequest());
        boolean value = reply.readInt() != 0;
        reply.recycle();
        return value;
    }

    @Override
    public final String getAdvertiser() {
        return readString(2);
    }

    @Override
    public final List getImages() {
        Parcel reply = transactAndRead(3, newRequest());
        List images = reply.readArrayList(ParcelHelper.classLoader);
        reply.recycle();
        return images;
    }

    @Override
    public final String getBody() {
        return readString(4);
    }

    @Override
    public final Api getImage() {
        Parcel reply = transactAndRead(5, newRequest());
        Api image = DrawableInfoStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return image;
    }

    @Override
    public final String getPrice() {
        return readString(6);
    }

    @Override
    public final String getHeadline() {
        return readString(7);
    }

    @Override
    public final double getStarRating() {
        Parcel reply = transactAndRead(8, newRequest());
        double value = reply.readDouble();
        reply.recycle();
        return value;
    }

    @Override
    public final String getStore() {
        return readString(9);
    }

    @Override
    public final String getCallToAction() {
        return readString(10);
    }

    @Override
    public final PlaybackInterface getResponseInfo() {
        Parcel reply = transactAndRead(11, newRequest());
        PlaybackInterface info = PlaybackStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return info;
    }

    @Override
    public final RemoteListing getAdChoicesInfo() {
        Parcel reply = transactAndRead(12, newRequest());
        RemoteListing info = ListStringStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return info;
    }

    @Override
    public final IObjectWrapper getMediaView() {
        return readWrapper(13);
    }

    @Override
    public final IObjectWrapper getCoverImage() {
        return readWrapper(14);
    }

    @Override
    public final IObjectWrapper getIcon() {
        return readWrapper(15);
    }

    @Override
    public final Bundle getExtras() {
        Parcel reply = transactAndRead(16, newRequest());
        Bundle extras = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return extras;
    }

    @Override
    public final boolean hasVideoContent() {
        return readBoolean(17);
    }

    @Override
    public final boolean hasOverriddenClickHandling() {
        return readBoolean(18);
    }

    @Override
    public final void recordImpression() {
        transactVoid(19, newRequest());
    }

    @Override
    public final void trackView(IObjectWrapper view) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, view);
        transactVoid(20, data);
    }

    @Override
    public final void trackViews(IObjectWrapper view, IObjectWrapper clickableViews, IObjectWrapper nonClickableViews) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, view);
        ParcelUtils.writeBinder(data, clickableViews);
        ParcelUtils.writeBinder(data, nonClickableViews);
        transactVoid(21, data);
    }

    @Override
    public final void untrackView(IObjectWrapper view) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, view);
        transactVoid(22, data);
    }

    @Override
    public final float getVideoCurrentTime() {
        return readFloat(23);
    }

    @Override
    public final float getDuration() {
        return readFloat(24);
    }

    @Override
    public final float getScale() {
        return readFloat(25);
    }
}
