/*
 * Wraps a media Api as a native-ad text item, storing only the api. The constructor reads the
 * api's drawable, URI, scale, width and height in turn. Each read has its own try block, so a
 * RemoteException from one is logged and the remaining reads still run.
 */
package app.core.internal;


import app.ads.internal.nativead.NativeAd;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public final class MediaItemStub extends NativeAd.Text {
    public final Api delegate;

    public MediaItemStub(Api api) {
        this.delegate = api;
        try {
            IObjectWrapper context = api.getDrawableHolder();
            // A null wrapper means there is no drawable, so the unwrap is skipped.
            if (context != null) {
                Drawable drawable = (Drawable) ObjectWrapper.unwrap(context);
            }
        } catch (RemoteException e) {
            Logger3.errorWithThrowable("", e);
        }
        try {
            this.delegate.getUri();
        } catch (RemoteException e2) {
            Logger3.errorWithThrowable("", e2);
        }
        try {
            this.delegate.getScale();
        } catch (RemoteException e3) {
            Logger3.errorWithThrowable("", e3);
        }
        try {
            this.delegate.getWidth();
        } catch (RemoteException e4) {
            Logger3.errorWithThrowable("", e4);
        }
        try {
            this.delegate.getHeight();
        } catch (RemoteException e5) {
            Logger3.errorWithThrowable("", e5);
        }
    }
}
