// Replacement for the QuadFlask color picker (not on Maven Central): colour to hex text.
package com.flask.colorpicker;

public final class Utils {
    private Utils() {
    }

    /** "#AARRGGBB" with alpha, "#RRGGBB" without. */
    public static String getHexString(int color, boolean showAlpha) {
        return showAlpha ? String.format("#%08X", color) : String.format("#%06X", 0xFFFFFF & color);
    }
}
