// Replacement for the QuadFlask color picker (not on Maven Central): colour to hex text.
package lib.color.picker;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** "#AARRGGBB" with alpha, "#RRGGBB" without. */
    public static String getHexString(int color, boolean showAlpha) {
        return showAlpha ? String.format("#%08X", color) : String.format("#%06X", 0xFFFFFF & color);
    }
}
