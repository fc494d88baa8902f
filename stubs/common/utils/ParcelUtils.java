// Replacement for the QuadFlask color picker (not on Maven Central): its helpers under the name the dialog imports,
// the hex text of a colour and the swatch renderer of a renderer style.
package common.utils;

import lib.color.picker.ColorPickerView;
import lib.color.picker.ColorUtils;
import lib.color.picker.renderer.ColorRenderer;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static String toHexString(int color, boolean showAlpha) {
        return ColorUtils.getHexString(color, showAlpha);
    }

    public static ColorRenderer getRenderer(ColorPickerView.RendererType type) {
        return new ColorRenderer(type == ColorPickerView.RendererType.CIRCLE ? 0.45f : 0.7f);
    }
}
