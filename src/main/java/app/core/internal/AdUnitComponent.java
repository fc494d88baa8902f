// Stand-in for an ad-SDK Dagger subcomponent that the first commit lacks: the ad-unit component AppComponentBuilder2
// builds from the core module, the context, the ad unit and the ad size. Nothing reads its products (build() has no
// caller), so it only keeps what it was built from.
package app.core.internal;

import ads.banner.internal.AdSizeParcel;

import android.content.Context;

public final class AdUnitComponent {
    public final CoreModule parent;
    public final Context context;
    public final String adUnitId;
    public final AdSizeParcel adSize;

    public AdUnitComponent(CoreModule parent, Context context, String adUnitId, AdSizeParcel adSize) {
        this.parent = parent;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
    }
}
