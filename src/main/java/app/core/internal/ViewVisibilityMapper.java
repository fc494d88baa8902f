/*
 * Mapper that ignores its input and returns a future, made by PrimitiveFactoryHolder.of, around an
 * AnchoredBanner. The banner is built from the owner's context, the stored view and the stored
 * payload.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.view.View;

public final class ViewVisibilityMapper implements ResultMapper3 {
    public final AdViewRenderer owner;
    public final View view;
    public final SettingsPayload dependency;

    public ViewVisibilityMapper(AdViewRenderer owner2, View view2, SettingsPayload input) {
        this.owner = owner2;
        this.view = view2;
        this.dependency = input;
    }

    @Override
    public final ListenableFuture map(Object obj) {
        // A new banner is created on every map call.
        return PrimitiveFactoryHolder.of(AnchoredBanner.create(this.owner.context, this.view, this.dependency));
    }
}
