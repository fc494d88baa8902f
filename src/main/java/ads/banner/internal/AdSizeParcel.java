/*
 * Describes an ad slot's size in a form that can be written to an Android Parcel. The Context
 * constructor turns one or more AdSize values into dp and pixel dimensions for the current
 * display. It resolves a width of -1 to the screen width and a height of -2 to a bucket from
 * getDefaultHeightDp, and builds one child per size when more than one is given. The static
 * factories and the no-argument constructor produce zero-sized instances with one mode flag set.
 * writeToParcel emits every field in a fixed sequence.
 */
package ads.banner.internal;

import app.ui.helper.util.UiHelper;

import common.parcel.ParcelWriter;

import app.ads.core.AdSize;
import app.core.internal.AdSizeUtil;
import app.listeners.StringDecryptor;
import app.parcel.BaseParcelable;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class AdSizeParcel extends BaseParcelable {
    /**
     * Creator the Parcelable machinery uses to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new AdSizeParcelCreator();
    /**
     * anchored, autoHeight, inline, outOfPage, flexWidth and flexHeight are not final, so callers
     * can change them after construction and before writing.
     */
    public boolean anchored;
    public boolean autoHeight;
    public final int height;
    public final int heightPixels;
    public final boolean fluid;
    public final boolean fullWidth;
    public final boolean multiSize;
    public boolean inline;
    /**
     * Null unless the Context constructor received more than one AdSize. In that case it holds one
     * child per input, including the first.
     */
    public final AdSizeParcel[] subSizes;
    public boolean outOfPage;
    public boolean flexWidth;
    public boolean flexHeight;
    public final String sizeString;
    public final int width;
    public final int widthPixels;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        String str = this.sizeString;
        // Each field is written as a tag int followed by its value, with booleans as 1 or 0.
        // finishObjectHeader closes the header using the position that beginObjectHeader returned
        // here.
        int beginHeader = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 2, str, false);
        int i = this.height;
        out.writeInt(262147);
        out.writeInt(i);
        int i2 = this.heightPixels;
        out.writeInt(262148);
        out.writeInt(i2);
        boolean z = this.fluid;
        out.writeInt(262149);
        out.writeInt(z ? 1 : 0);
        int i3 = this.width;
        out.writeInt(262150);
        out.writeInt(i3);
        int i4 = this.widthPixels;
        out.writeInt(262151);
        out.writeInt(i4);
        // Children go through writeTypedArray with the same flags, so each child writes itself in
        // this same layout.
        ParcelWriter.writeTypedArray(out, 8, this.subSizes, flags, false);
        boolean z2 = this.multiSize;
        out.writeInt(262153);
        out.writeInt(z2 ? 1 : 0);
        boolean z3 = this.fullWidth;
        out.writeInt(262154);
        out.writeInt(z3 ? 1 : 0);
        boolean z4 = this.anchored;
        out.writeInt(262155);
        out.writeInt(z4 ? 1 : 0);
        boolean z5 = this.inline;
        out.writeInt(262156);
        out.writeInt(z5 ? 1 : 0);
        boolean z6 = this.outOfPage;
        out.writeInt(262157);
        out.writeInt(z6 ? 1 : 0);
        boolean z7 = this.autoHeight;
        out.writeInt(262158);
        out.writeInt(z7 ? 1 : 0);
        boolean z8 = this.flexWidth;
        out.writeInt(262159);
        out.writeInt(z8 ? 1 : 0);
        boolean z9 = this.flexHeight;
        out.writeInt(262160);
        out.writeInt(z9 ? 1 : 0);
        ParcelWriter.finishObjectHeader(out, beginHeader);
    }

    public AdSizeParcel() {
        // Default instance with zero dimensions, no children and only fluid set.
        this(StringDecryptor.decrypt(""), 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    /**
     * Delegates to the array constructor with a single element, so subSizes ends up null.
     */
    public AdSizeParcel(Context context, AdSize adSize) {
        this(context, new AdSize[]{adSize});
    }

    public AdSizeParcel(String sizeString, int height, int heightPixels, boolean fluid, int width, int widthPixels, AdSizeParcel[] subSizes, boolean multiSize, boolean fullWidth, boolean anchored, boolean inline, boolean outOfPage, boolean autoHeight, boolean flexWidth, boolean flexHeight) {
        this.sizeString = sizeString;
        this.height = height;
        this.heightPixels = heightPixels;
        this.fluid = fluid;
        this.width = width;
        this.widthPixels = widthPixels;
        this.subSizes = subSizes;
        this.multiSize = multiSize;
        this.fullWidth = fullWidth;
        this.anchored = anchored;
        this.inline = inline;
        this.outOfPage = outOfPage;
        this.autoHeight = autoHeight;
        this.flexWidth = flexWidth;
        this.flexHeight = flexHeight;
    }

    public AdSizeParcel(Context context, AdSize[] adSizeArr) {
        int i;
        boolean z = false;
        // Only the first size decides this instance's dimensions, flags and sizeString. The
        // remaining sizes only become children.
        AdSize adSize = adSizeArr[0];
        this.fluid = false;
        // A width of -3 together with a height of -4 marks full width. Such a size takes the
        // dimensions of AdSize.FLUID instead of its own.
        if (adSize.width == -3 && adSize.height == -4) {
            z = true;
        }
        this.fullWidth = z;
        this.autoHeight = false;
        this.flexWidth = adSize.landscape;
        this.flexHeight = adSize.portrait;
        if (this.fullWidth) {
            this.width = AdSize.FLUID.width;
            i = AdSize.FLUID.height;
        } else {
            this.width = adSize.width;
            // Landscape height wins when the landscape flag is set, even if the portrait flag is
            // also set. Otherwise portrait height is used when its flag is set, and the plain
            // height when neither is set.
            if (this.flexWidth) {
                i = adSize.landscapeHeight;
            } else if (this.flexHeight) {
                i = adSize.portraitHeight;
            } else {
                i = adSize.height;
            }
        }
        this.height = i;
        // A width of -1 is replaced by the screen width and a height of -2 by a default height.
        // Both are resolved below.
        boolean z2 = this.width == -1;
        boolean z3 = this.height == -2;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int i2;
        if (z2) {
            AdSizeUtil adSizeUtil = AnalyticsSession.INSTANCE.clientConfig;
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Only landscape screens under
            // 600dp tall reach the real-versus-visible metrics comparison; every other case uses
            // displayMetrics.widthPixels directly.
            if (context.getResources().getConfiguration().orientation == 2) {
                DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
                if (((int) (((float) displayMetrics2.heightPixels) / displayMetrics2.density)) < 600) {
                    AdSizeUtil adSizeUtil2 = AnalyticsSession.INSTANCE.clientConfig;
                    DisplayMetrics displayMetrics3 = context.getResources().getDisplayMetrics();
                    WindowManager windowManager = (WindowManager) context.getSystemService(StringDecryptor.decrypt(""));
                    if (windowManager != null) {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        defaultDisplay.getRealMetrics(displayMetrics3);
                        int i4 = displayMetrics3.heightPixels;
                        int i5 = displayMetrics3.widthPixels;
                        defaultDisplay.getMetrics(displayMetrics3);
                        int i6 = displayMetrics3.heightPixels;
                        int i7 = displayMetrics3.widthPixels;
                        // Any difference in height or width between real and visible metrics keeps
                        // the plain width.
                        if (i6 != i4 || i7 != i5) {
                            i = displayMetrics.widthPixels;
                        } else {
                            // Real and visible metrics agree: take off a system dimension, if defined
                            i = displayMetrics.widthPixels;
                            AdSizeUtil adSizeUtil3 = AnalyticsSession.INSTANCE.clientConfig;
                            int identifier = context.getResources().getIdentifier(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                            // getIdentifier returns 0 when no such resource exists, in which case
                            // the width is left as it is.
                            if (identifier > 0) {
                                i -= context.getResources().getDimensionPixelSize(identifier);
                            } else {
                                i -= 0;
                            }
                        }
                    } else {
                        i = displayMetrics.widthPixels;
                    }
                } else {
                    i = displayMetrics.widthPixels;
                }
            } else {
                i = displayMetrics.widthPixels;
            }
            this.widthPixels = i;
            // Converts to dp and rounds up unless the fraction is under 0.01. For example, 1081px
            // at density 2.0 is 540.5dp and becomes 541, while 1080px gives exactly 540.
            double d = (double) (((float) i) / displayMetrics.density);
            int i8 = (int) d;
            if (d - ((double) i8) >= 0.01d) {
                i8++;
            }
            i2 = i8;
        } else {
            // A fixed width keeps its dp value, and its pixel width comes from dpToPixels.
            i2 = this.width;
            AdSizeUtil adSizeUtil5 = AnalyticsSession.INSTANCE.clientConfig;
            this.widthPixels = AdSizeUtil.dpToPixels(displayMetrics, i2);
        }
        int i9 = this.height;
        if (z3) {
            i9 = getDefaultHeightDp(displayMetrics);
        }
        AdSizeUtil adSizeUtil6 = AnalyticsSession.INSTANCE.clientConfig;
        this.heightPixels = AdSizeUtil.dpToPixels(displayMetrics, i9);
        boolean z4 = true;
        if (z2 || z3) {
            // When either dimension came from the screen, sizeString is built from the resolved
            // width and height in dp.
            this.sizeString = UiHelper.buildDecodedIntDecoded("", UiHelper.newBuilderWithInt(i2), i9, "");
        } else if (this.flexWidth || this.flexHeight) {
            int i10 = this.width;
            this.sizeString = UiHelper.buildDecodedIntDecoded("", UiHelper.newBuilderWithInt(i10), this.height, "");
        } else {
            this.sizeString = this.fullWidth ? StringDecryptor.decrypt("") : adSize.sizeString;
        }
        // Each child is built through the single-size constructor, so children never have children
        // of their own.
        if (adSizeArr.length <= 1) {
            z4 = false;
        }
        if (z4) {
            this.subSizes = new AdSizeParcel[adSizeArr.length];
            for (int i11 = 0; i11 < adSizeArr.length; i11++) {
                this.subSizes[i11] = new AdSizeParcel(context, adSizeArr[i11]);
            }
        } else {
            this.subSizes = null;
        }
        // multiSize and anchored always start false on this path; only the factories set other
        // mode flags.
        this.multiSize = false;
        this.anchored = false;
    }

    /**
     * Each factory returns a zero-sized, childless instance with exactly one mode flag true:
     * outOfPage here, then multiSize, inline and fluid below.
     */
    public static AdSizeParcel createOutOfPage() {
        return new AdSizeParcel(StringDecryptor.decrypt(""), 0, 0, false, 0, 0, null, false, false, false, false, true, false, false, false);
    }

    public static AdSizeParcel createMultiSize() {
        return new AdSizeParcel(StringDecryptor.decrypt(""), 0, 0, false, 0, 0, null, true, false, false, false, false, false, false, false);
    }

    public static AdSizeParcel createInline() {
        return new AdSizeParcel(StringDecryptor.decrypt(""), 0, 0, false, 0, 0, null, false, false, false, true, false, false, false, false);
    }

    public static AdSizeParcel createFluid() {
        return new AdSizeParcel(StringDecryptor.decrypt(""), 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    /**
     * Buckets the screen height in dp: up to 400 gives 32, up to 720 gives 50, and anything higher
     * gives 90. For example, 1920px at density 3.0 is 640dp, which gives 50.
     */
    public static int getDefaultHeightDp(DisplayMetrics displayMetrics) {
        int i = (int) (((float) displayMetrics.heightPixels) / displayMetrics.density);
        if (i <= 400) {
            return 32;
        }
        if (i <= 720) {
            return 50;
        }
        return 90;
    }
}
