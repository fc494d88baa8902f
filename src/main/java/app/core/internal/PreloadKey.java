// Stand-in for the ad SDK's preload key (which preloaded ad a request may take), which the first commit lacks: it
// holds the request's parts; the preload engine stand-in (DefaultEventListener) keeps nothing under it.
package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;

public final class PreloadKey implements ConfigMarker2 {
    public final AdRequestParcel request;
    public final String adUnitId;
    public final int format;
    public final String text;
    public final AdSizeParcel adSize;

    public PreloadKey(AdRequestParcel request, String adUnitId, int format, String text, AdSizeParcel adSize) {
        this.request = request;
        this.adUnitId = adUnitId;
        this.format = format;
        this.text = text;
        this.adSize = adSize;
    }
}
