// Replacement for the QuadFlask color picker (not on Maven Central): the renderer of a wheel style.
package com.flask.colorpicker.builder;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.renderer.ColorRenderer;
import com.flask.colorpicker.renderer.ColorWheelRenderer;

public final class ColorWheelRendererBuilder {
    private ColorWheelRendererBuilder() {
    }

    public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE type) {
        return new ColorRenderer(type == ColorPickerView.WHEEL_TYPE.FLOWER ? 0.7f : 0.45f);
    }
}
