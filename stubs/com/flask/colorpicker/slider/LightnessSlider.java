// Replacement for the QuadFlask color picker (not on Maven Central): a bar to drag the picked colour's lightness.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

public class LightnessSlider extends AbsCustomSlider {
    public LightnessSlider(Context context) {
        super(context);
    }

    @Override
    int colorAt(float value) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = value;
        return Color.HSVToColor(hsv);
    }

    /** Shows the lightness of the colour. */
    @Override
    public void setColor(int color) {
        super.setColor(color);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        setValue(hsv[2]);
    }
}
