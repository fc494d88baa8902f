/*
 * Serves a remote native ad view interface. Each transaction code maps either to one read from the
 * NativeAdAdapter's adData or to an action on the adapter, and any result is written to the reply
 * after writeNoException. Codes 2 through 25 are handled, and any other code returns false. Some
 * codes only require adData to be non-null and then reply with nothing, a null binder or 0.0f.
 */
package app.core.internal;


import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import java.util.List;
import java.util.Objects;

/**
 * Every handled code casts this to NativeAdAdapter, so concrete subclasses must be NativeAdAdapter
 * or those codes throw ClassCastException.
 */
public abstract class ViewBinderStub extends BinderBase implements ViewInterface {
    // Answers incoming binder calls by transaction code from the native ad adapter.
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        IObjectWrapper objectWrapperWrap;
        String store;
        switch (code) {
            // Code 2 returns the headline. Codes 4, 6, 7, 9 and 10 likewise return the advertiser,
            // store, body, call to action and price, any of which may be null.
            case 2:
                store = ((NativeAdAdapter) this).adData.headline;
                reply.writeNoException();
                reply.writeString(store);
                return true;
            case 3:
                // Code 3 returns the adapter's image list, written with writeList.
                List images = ((NativeAdAdapter) this).getImages();
                reply.writeNoException();
                reply.writeList(images);
                return true;
            case 4:
                store = ((NativeAdAdapter) this).adData.advertiser;
                reply.writeNoException();
                reply.writeString(store);
                return true;
            case 5:
                // Code 5 returns one image as a binder, through ParcelUtils.writeBinder.
                IInterface image = ((NativeAdAdapter) this).getImage();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, image);
                return true;
            case 6:
                store = ((NativeAdAdapter) this).adData.store;
                reply.writeNoException();
                reply.writeString(store);
                return true;
            case 7:
                store = ((NativeAdAdapter) this).adData.body;
                reply.writeNoException();
                reply.writeString(store);
                return true;
            case 8:
                Double starRating = ((NativeAdAdapter) this).adData.starRating;
                // A missing star rating is sent as -1.0, while a rating of 4.5 is sent unchanged.
                double doubleValue = starRating != null ? starRating.doubleValue() : -1.0d;
                reply.writeNoException();
                reply.writeDouble(doubleValue);
                return true;
            case 9:
                store = ((NativeAdAdapter) this).adData.callToAction;
                reply.writeNoException();
                reply.writeString(store);
                return true;
            case 10:
                store = ((NativeAdAdapter) this).adData.price;
                reply.writeNoException();
                reply.writeString(store);
                return true;
            case 11:
                // Code 11 returns the adapter's response info as a binder.
                IInterface responseInfo = ((NativeAdAdapter) this).getResponseInfo();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, responseInfo);
                return true;
            // Codes 12 and 13 reply with a null binder, and 13 first requires adData to be
            // non-null.
            case 12:
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, null);
                return true;
            case 13:
                Objects.requireNonNull(((NativeAdAdapter) this).adData);
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, null);
                return true;
            case 14:
                ((NativeAdAdapter) this).recordImpression();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, null);
                return true;
            case 15:
                Object obj = ((NativeAdAdapter) this).adData.icon;
                // A present icon is wrapped in an ObjectWrapper so it can be sent as a binder; a
                // null icon is sent as a null binder.
                if (obj != null) {
                    objectWrapperWrap = ObjectWrapper.wrap(obj);
                } else {
                    objectWrapperWrap = null;
                }
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, objectWrapperWrap);
                return true;
            case 16:
                Bundle bundle = ((NativeAdAdapter) this).adData.extras;
                reply.writeNoException();
                // Code 16 writes the extras bundle through ParcelUtils.writeParcelable.
                ParcelUtils.writeParcelable(reply, bundle);
                return true;
            case 17:
                boolean z = ((NativeAdAdapter) this).adData.overrideImpressionRecording;
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                // Booleans are written as ints, 1 for true and 0 for false; code 18 does the same
                // for click handling.
                reply.writeInt(z ? 1 : 0);
                return true;
            case 18:
                boolean z2 = ((NativeAdAdapter) this).adData.overrideClickHandling;
                reply.writeNoException();
                ClassLoader classLoader2 = ParcelUtils.classLoader;
                reply.writeInt(z2 ? 1 : 0);
                return true;
            case 19:
                Objects.requireNonNull(((NativeAdAdapter) this).adData);
                reply.writeNoException();
                return true;
            case 20:
                // Code 20 reads one wrapped binder from the data, unwraps it to a View and
                // requires adData; code 22 reads its data the same way.
                IObjectWrapper iObjectWrapperReadBinderAndRecycle = UiHelper.readBinderAndRecycle(data, data);
                NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) this;
                View view = (View) ObjectWrapper.unwrap(iObjectWrapperReadBinderAndRecycle);
                Objects.requireNonNull(nativeAdAdapter.adData);
                reply.writeNoException();
                return true;
            case 21:
                // Code 21 reads three wrapped objects in order, so the sender must write them in
                // that same order; they go to trackViews in the order they are read.
                IObjectWrapper iObjectWrapperAsInterface = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper iObjectWrapperAsInterface2 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper iObjectWrapperReadBinderAndRecycle2 = UiHelper.readBinderAndRecycle(data, data);
                ((NativeAdAdapter) this).trackViews(iObjectWrapperAsInterface, iObjectWrapperAsInterface2, iObjectWrapperReadBinderAndRecycle2);
                reply.writeNoException();
                return true;
            case 22:
                IObjectWrapper iObjectWrapperReadBinderAndRecycle3 = UiHelper.readBinderAndRecycle(data, data);
                NativeAdAdapter nativeAdAdapter2 = (NativeAdAdapter) this;
                View view2 = (View) ObjectWrapper.unwrap(iObjectWrapperReadBinderAndRecycle3);
                Objects.requireNonNull(nativeAdAdapter2.adData);
                reply.writeNoException();
                return true;
            case 23:
                // Codes 23 to 25 each require adData and reply with 0.0f.
                Objects.requireNonNull(((NativeAdAdapter) this).adData);
                reply.writeNoException();
                reply.writeFloat(0.0f);
                return true;
            case 24:
                Objects.requireNonNull(((NativeAdAdapter) this).adData);
                reply.writeNoException();
                reply.writeFloat(0.0f);
                return true;
            case 25:
                Objects.requireNonNull(((NativeAdAdapter) this).adData);
                reply.writeNoException();
                reply.writeFloat(0.0f);
                return true;
            default:
                // Returning false tells the binder framework that this code was not handled here.
                return false;
        }
    }

    public ViewBinderStub() {
        // The interface descriptor from StringDecryptor is passed to BinderBase.
        super(StringDecryptor.decrypt(""));
    }
}
