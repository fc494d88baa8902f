package app.core.internal;

import app.util.concurrent.ResultFuture;

import android.view.View;

public final class AnchoredBannerValidator implements ResultValidator {
    public final ClientInfo clientInfo;
    public final NativeViewFactory factory;
    public final View view;

    public AnchoredBannerValidator(NativeViewFactory factory, View view, ClientInfo clientInfo) {
        this.factory = factory;
        this.view = view;
        this.clientInfo = clientInfo;
    }

    @Override
    public final ResultFuture map(Object anchor) {
        NativeViewFactory adView = factory;
        View anchorView = view;
        ClientInfo info = clientInfo;
        return PrimitiveFactoryHolder.immediateResult(AnchoredBanner.create(adView.context, anchorView, info));
    }
}
