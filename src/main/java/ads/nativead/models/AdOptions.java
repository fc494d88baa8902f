/*
 * Immutable set of native ad options, copied field by field from a Builder whose public fields the
 * caller sets directly before passing it to the constructor.
 */
package ads.nativead.models;

import app.ads.core.FlagOptions;

@Deprecated
public final class AdOptions {
    public final boolean startMuted;

    public final int adChoicesPlacement;

    public final int mediaAspectRatio;
    public final FlagOptions adSize;
    public final boolean requestMultipleImages;
    public final boolean returnUrlsForImages;

    public final int imageOrientation;

    /**
     * Later changes to the builder do not affect an instance already built, though adSize is
     * shared by reference.
     */
    public AdOptions(Builder builder) {
        startMuted = builder.startMuted;
        adChoicesPlacement = builder.adChoicesPlacement;
        imageOrientation = builder.imageOrientation;
        requestMultipleImages = builder.requestMultipleImages;
        mediaAspectRatio = builder.mediaAspectRatio;
        adSize = builder.adSize;
        returnUrlsForImages = builder.returnUrlsForImages;
    }

    public static final class Builder {

        public boolean startMuted = false;

        public int adChoicesPlacement = -1;

        public int imageOrientation = 0;

        public boolean requestMultipleImages = false;

        public int mediaAspectRatio = 1;

        /**
         * It has no initializer, so it stays null unless the caller assigns it.
         */
        public FlagOptions adSize;

        public boolean returnUrlsForImages = false;
    }
}
