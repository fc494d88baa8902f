/*
 * Exposes a media drawable and readiness checks for a ResultB controller. getDelegate returns the
 * locally held drawable wrapper if there is one, and otherwise asks the controller's Api. isReady
 * and hasImage both return false while the image flag is off. aspectRatio turns a wrapped drawable
 * into width over height.
 */
package app.core.internal;


import ads.banner.internal.ParcelHolder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class MediaAspect extends ServiceStub {
    public final ResultB controller;
    /**
     * When non-null, getDelegate returns this instead of asking the controller.
     */
    public IObjectWrapper drawable;

    public MediaAspect(ResultB controller) {
        this.controller = controller;
    }

    @Override
    @Nullable
    public IObjectWrapper getDelegate() throws android.os.RemoteException {
        if (drawable != null) {
            return drawable;
        }

        Api api = controller.getApi();
        if (api == null) {
            // The controller has no Api yet, so there is no drawable to return.
            return null;
        }
        return api.getDrawableHolder();
    }

    public boolean isReady() {
        if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.imageFlag)) {
            return false;
        }

        // Reads webView while holding the controller's monitor.
        synchronized (controller) {
            return controller.webView != null;
        }
    }

    public boolean hasImage() {
        if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.imageFlag)) {
            return false;
        }
        return controller.getImage() != null;
    }

    public static float aspectRatio(IObjectWrapper drawable) {
        Drawable realDrawable;
        if (drawable != null) {
            realDrawable = (Drawable) ObjectWrapper.unwrap(drawable);
        } else {
            return 0.0f;
        }

        // Drawable reports -1 for a dimension it lacks; such drawables, like null ones, give 0.
        // Example: 1920 by 1080 gives about 1.78.
        if (realDrawable == null || realDrawable.getIntrinsicWidth() == -1 || realDrawable.getIntrinsicHeight() == -1) {
            return 0.0f;
        }
        return (float) realDrawable.getIntrinsicWidth() / (float) realDrawable.getIntrinsicHeight();
    }
}
