/*
 * Builds an anchored banner from a fixed factory, view and settings payload each time map is
 * called. The three values are captured at construction; map ignores its argument. It calls
 * AnchoredBanner.create with the factory's context, and returns that result through
 * PrimitiveFactoryHolder.immediateResult.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.view.View;

public final class AnchoredBannerValidator implements ResultMapper3 {
    public final SettingsPayload clientInfo;
    public final NativeViewFactory factory;
    public final View view;

    public AnchoredBannerValidator(NativeViewFactory factory, View view, SettingsPayload clientInfo) {
        this.factory = factory;
        this.view = view;
        this.clientInfo = clientInfo;
    }

    @Override
    public final ListenableFuture map(Object anchor) {
        NativeViewFactory adView = factory;
        View anchorView = view;
        SettingsPayload info = clientInfo;
        return PrimitiveFactoryHolder.immediateResult(AnchoredBanner.create(adView.context, anchorView, info));
    }
}
