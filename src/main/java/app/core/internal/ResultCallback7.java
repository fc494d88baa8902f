package app.core.internal;

import OooO.OooOO0o.OooO0O0.OooO00o.OooO00o.o00000.OooO00o;
import OooO.OooOO0o.OooO0O0.OooO00o.OooO00o.o00000.OooO0O0_2;

import app.ads.core.ExtendedAdResponse;

import androidx.annotation.NonNull;

/**
 * Load callback that forwards its results to the owning loader.
 */
public final class ResultCallback7 extends OooO0O0_2 {

    public final NativeAdLoader owner;
    public final String eventName;
    public final String tag;

    public ResultCallback7(NativeAdLoader owner, String eventName, String tag) {
        this.owner = owner;
        this.eventName = eventName;
        this.tag = tag;
    }

    @Override
    public void OooO0O0(@NonNull Object adObj) {
        OooO00o ad = (OooO00o) adObj;

        owner.storeAndRender(eventName, ad, tag);
    }

    @Override
    public void OooO00o(@NonNull ExtendedAdResponse adError) {
        owner.loadNativeAdWithHandler(NativeAdLoader.extractResponseId(adError), tag);
    }
}
