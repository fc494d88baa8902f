/*
 * Size result tagged by type: 0 none, 1 explicit primary and secondary values, 2 and 3 special
 * layouts with zero dimensions.
 */
package app.core.internal;

import ads.banner.internal.AdSizeParcel;

public final class ResultState {

    public final int type;
    public final int primary;
    public final int secondary;

    public ResultState(int type, int primary, int secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    public static ResultState none() {
        return new ResultState(0, 0, 0);
    }

    public static ResultState of(int primary, int secondary) {
        return new ResultState(1, primary, secondary);
    }

    /**
     * Checks run in order, fluid before fullWidth before multiSize; e.g. a non-fluid full-width
     * size gives type 2 even with multiSize set, and a plain 320 by 50 size gives of(320, 50).
     */
    public static ResultState fromOptions(AdSizeParcel size) {
        if (size.fluid) {
            return new ResultState(3, 0, 0);
        } else if (size.fullWidth) {
            return new ResultState(2, 0, 0);
        } else if (size.multiSize) {
            return none();
        } else {
            return of(size.widthPixels, size.heightPixels);
        }
    }

    public final boolean isFallback() {
        return type == 3;
    }

    /**
     * Shares isFallback's test, so only type 3 counts as full screen.
     */
    public final boolean isFullScreen() {
        return isFallback();
    }
}
