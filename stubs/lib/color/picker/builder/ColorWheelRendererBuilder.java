// Replacement for the QuadFlask color picker (not on Maven Central): the renderer of a wheel style.
package lib.color.picker.builder;

import lib.color.picker.ColorPickerView;
import lib.color.picker.renderer.ColorRenderer;
import lib.color.picker.renderer.ColorWheelRenderer;

public final class ColorWheelRendererBuilder {
    private ColorWheelRendererBuilder() {
    }

    public static ColorWheelRenderer getRenderer(ColorPickerView.WheelType type) {
        return new ColorRenderer(type == ColorPickerView.WheelType.FLOWER ? 0.7f : 0.45f);
    }
}
