/*
 * Holds native ad request settings as final fields, copied one by one from a mutable
 * NativeAdOptions builder. Callers fill the builder's public fields and then pass it to the
 * constructor. Later changes to the builder's primitive fields do not reach the built object.
 * videoOptions, however, is the same object reference the builder holds.
 */
package app.ads.internal.nativead;

import app.ads.core.FlagOptions;

public final class RequestOptions {
    public final int adChoicesPlacement;
    public final int imageOrientation;
    public final int mediaAspectRatio;
    public final int maxImageCount;
    public final boolean customControlsRequested;
    public final boolean requestMultipleImages;
    public final boolean returnUrlsForImages;
    public final boolean startMuted;
    /**
     * Stays null if the builder's videoOptions was never assigned.
     */
    public final FlagOptions videoOptions;

    public RequestOptions(NativeAdOptions builder) {
        startMuted = builder.startMuted;
        adChoicesPlacement = builder.adChoicesPlacement;
        requestMultipleImages = builder.requestMultipleImages;
        imageOrientation = builder.imageOrientation;
        videoOptions = builder.videoOptions;
        returnUrlsForImages = builder.returnUrlsForImages;
        customControlsRequested = builder.customControlsRequested;
        mediaAspectRatio = builder.mediaAspectRatio;
        maxImageCount = builder.maxImageCount;
    }

    public static final class NativeAdOptions {
        public boolean startMuted;

        public int adChoicesPlacement;

        public boolean requestMultipleImages;

        public int imageOrientation;

        public FlagOptions videoOptions;

        public boolean returnUrlsForImages;

        public boolean customControlsRequested;

        public int mediaAspectRatio;

        public int maxImageCount;

        /**
         * Defaults: every boolean is false, and placement and aspect ratio are 0. Image
         * orientation is 1 and maxImageCount is 1. videoOptions is left null.
         */
        public NativeAdOptions() {
            startMuted = false;
            adChoicesPlacement = 0;
            requestMultipleImages = false;
            imageOrientation = 1;
            returnUrlsForImages = false;
            customControlsRequested = false;
            mediaAspectRatio = 0;
            maxImageCount = 1;
        }
    }
}
