// Replacement for the QuadFlask color picker (not on Maven Central): a bar to drag the picked colour's opacity.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

public class AlphaSlider extends AbsCustomSlider {
    public AlphaSlider(Context context) {
        super(context);
    }

    @Override
    int colorAt(float value) {
        return (Math.round(value * 255) << 24) | (color & 0xFFFFFF);
    }

    /** Shows the alpha of the colour. */
    @Override
    public void setColor(int color) {
        super.setColor(color);
        setValue(Color.alpha(color) / 255f);
    }
}
