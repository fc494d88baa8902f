// Replacement for the QuadFlask color picker (not on Maven Central): the lightness slider under the name LightnessSliderView.
package lib.color.picker.slider;

import android.content.Context;

public class LightnessSliderView extends LightnessSlider {
    public LightnessSliderView(Context context) {
        super(context);
    }
}
