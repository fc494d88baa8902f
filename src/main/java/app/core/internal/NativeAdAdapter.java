/*
 * Adapts a NativeAdData to the ViewBinderStub interface by reading its fields on each call,
 * without caching anything. Several getters return a field with a different name: getBody returns
 * advertiser, getHeadline returns body, getStore returns callToAction, getAdvertiser returns
 * headline, getPrice returns store, getCallToAction returns price, and hasVideoContent returns
 * overrideImpressionRecording. The video time, duration and scale methods, along with the media,
 * cover and recording hooks, only null-check adData and then return 0, null or nothing. Image data
 * is copied into new DrawableInfoStub objects on every call.
 */
package app.core.internal;

import ads.banner.internal.PlaybackInterface;
import ads.mediation.listener.NativeAdData;
import ads.nativead.models.BlockedFrameLayout;
import ads.nativead.models.NativeImage;
import ads.nativead.models.ViewRegistry;
import app.ads.core.ListenerHolder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class NativeAdAdapter extends ViewBinderStub {
    public final NativeAdData adData;

    public NativeAdAdapter(NativeAdData nativeAdData) {
        this.adData = nativeAdData;
    }

    @Override
    public final @Nullable
    PlaybackInterface getResponseInfo() {
        @Nullable ListenerHolder videoController;
        // Returns null when there is no video controller. Otherwise the listener is read while
        // holding the controller's lock, so it is seen consistently with any writer that
        // synchronizes on that same lock.
        if (!((videoController = this.adData.videoController) != null)) {
            return null;
        }
        PlaybackInterface listener;
        synchronized (videoController.lock) {
            listener = videoController.listener;
        }
        return listener;
    }

    @Override
    public final double getStarRating() {
        // starRating is boxed, and null stands for a missing rating: null returns -1.0, while 4.5
        // returns 4.5. A real rating of 0.0 is still returned as 0.0.
        return this.adData.starRating != null ? this.adData.starRating : -1.0d;
    }

    @Override
    public final Bundle getExtras() {
        return this.adData.extras;
    }

    @Override
    public final float getVideoCurrentTime() {
        Objects.requireNonNull(this.adData);
        return 0.0f;
    }

    @Override
    public final float getDuration() {
        Objects.requireNonNull(this.adData);
        return 0.0f;
    }

    @Override
    public final String getBody() {
        return this.adData.advertiser;
    }

    @Override
    public final @Nullable
    Api getImage() {
        DrawableInfoStub drawableInfoStub;
        final NativeImage logo = this.adData.logo;
        if (logo != null) {
            // The logo's image, URI, aspect ratio, minimum height and minimum width are passed in
            // that order. A missing logo yields null.
            drawableInfoStub = new DrawableInfoStub(logo.getImage(), logo.getUri(), logo.getAspectRatio(), logo.getMinHeight(), logo.getMinWidth());
        } else {
            drawableInfoStub = null;
        }
        return drawableInfoStub;
    }

    @Override
    public final @Nullable
    IObjectWrapper getIcon() {
        // The icon is wrapped so it can cross the binder boundary, and a null icon stays null.
        return this.adData.icon != null ? ObjectWrapper.wrap(this.adData.icon) : null;
    }

    @Override
    public final @Nullable
    IObjectWrapper getMediaView() {
        Objects.requireNonNull(this.adData);
        return null;
    }

    @Override
    public final String getHeadline() {
        return this.adData.body;
    }

    @Override
    public final List getImages() {
        // A fresh list is returned on every call. A null image list gives an empty list, not null.
        final List<NativeImage> images = this.adData.images;
        final ArrayList drawables = new ArrayList();
        if (images != null) {
            for (final NativeImage nativeImage : images) {
                drawables.add(new DrawableInfoStub(nativeImage.getImage(), nativeImage.getUri(), nativeImage.getAspectRatio(), nativeImage.getMinHeight(), nativeImage.getMinWidth()));
            }
        }
        return drawables;
    }

    @Override
    public final String getStore() {
        return this.adData.callToAction;
    }

    @Override
    public final String getAdvertiser() {
        return this.adData.headline;
    }

    @Override
    public final String getPrice() {
        return this.adData.store;
    }

    @Override
    public final void recordImpression() {
        Objects.requireNonNull(this.adData);
    }

    @Override
    public final String getCallToAction() {
        return this.adData.price;
    }

    @Override
    public final float getScale() {
        Objects.requireNonNull(this.adData);
        return 0.0f;
    }

    @Override
    public final boolean hasVideoContent() {
        return this.adData.overrideImpressionRecording;
    }

    @Override
    public final @Nullable
    IObjectWrapper getCoverImage() {
        Objects.requireNonNull(this.adData);
        return null;
    }

    @Override
    public final @Nullable
    RemoteListing getAdChoicesInfo() {
        return null;
    }

    @Override
    public final boolean hasOverriddenClickHandling() {
        return this.adData.overrideClickHandling;
    }

    @Override
    public final void trackView(final IObjectWrapper adContext) {
        // Only unwraps the view and checks adData, so no tracking state is recorded.
        View view = (View) ObjectWrapper.unwrap(adContext);
        Objects.requireNonNull(this.adData);
    }

    @Override
    public final void trackViews(final IObjectWrapper context, IObjectWrapper adContext, IObjectWrapper adContext2) {
        // The two map arguments and the view are unwrapped with unchecked casts, so wrong types
        // throw ClassCastException. The method throws NullPointerException if the view is a
        // BlockedFrameLayout or has an entry in ViewRegistry.registry, and otherwise returns with
        // no effect.
        HashMap hashMap = (HashMap) ObjectWrapper.unwrap(adContext);
        HashMap hashMap2 = (HashMap) ObjectWrapper.unwrap(adContext2);
        View view = (View) ObjectWrapper.unwrap(context);
        Objects.requireNonNull(this.adData);
        if (view instanceof BlockedFrameLayout) {
            BlockedFrameLayout blockedFrameLayout = (BlockedFrameLayout) view;
            throw null;
        }
        if ((ViewRegistry) ViewRegistry.registry.get(view) != null) {
            throw null;
        }
    }

    @Override
    public final void untrackView(final IObjectWrapper adContext) {
        // Mirrors trackView: it unwraps the view, checks adData, and changes no state.
        View view = (View) ObjectWrapper.unwrap(adContext);
        Objects.requireNonNull(this.adData);
    }
}
