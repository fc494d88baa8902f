package app.ads.core;

import ads.banner.internal.AdSizeParcel;

import android.content.Context;

import androidx.annotation.NonNull;

/** The size of a banner ad in dp; -1 means the full width, -2 an automatic height. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize SMALL = new AdSize(468, 60);
    public static final AdSize LARGE = new AdSize(320, 100);
    public static final AdSize ANCHORED = new AdSize(728, 90);
    public static final AdSize MEDIUM = new AdSize(300, 250);
    public static final AdSize TINY = new AdSize(160, 600);
    public static final AdSize INTERSTITIAL = new AdSize(50, 50);
    public static final AdSize SMART = new AdSize(-1, -2);
    public static final AdSize FLUID = new AdSize(-3, -4);
    public static final AdSize AUTO = new AdSize(-3, 0);
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    public final String sizeString;
    public boolean landscape;
    public boolean portrait;
    public int landscapeHeight;
    public int portraitHeight;

    public AdSize(int width, int height) {
        this(width, height, (width == -1 ? "FULL" : String.valueOf(width)) + "x"
                + (height == -2 ? "AUTO" : String.valueOf(height)) + "_as");
    }

    public AdSize(int width, int height, String sizeString) {
        this.width = width;
        this.height = height;
        this.sizeString = sizeString;
    }

    /** The width in pixels on this context's display. */
    public int getWidth(@NonNull Context context) {
        switch (width) {
            case -4:
            case -3:
                return -1;
            case -1:
                return context.getResources().getDisplayMetrics().widthPixels;
            default:
                return Math.round(width * context.getResources().getDisplayMetrics().density);
        }
    }

    /** The height in pixels on this context's display. */
    public int getHeight(@NonNull Context context) {
        switch (height) {
            case -4:
            case -3:
                return -1;
            case -2:
                return Math.round(AdSizeParcel.getDefaultHeightDp(context.getResources().getDisplayMetrics())
                        * context.getResources().getDisplayMetrics().density);
            default:
                return Math.round(height * context.getResources().getDisplayMetrics().density);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize size = (AdSize) other;
        return width == size.width && height == size.height && sizeString.equals(size.sizeString);
    }

    @Override
    public int hashCode() {
        return sizeString.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return sizeString;
    }
}
