// Replacement for the QuadFlask color picker (not on Maven Central): the alpha slider under the name AlphaSliderView.
package lib.color.picker.slider;

import android.content.Context;

public class AlphaSliderView extends AlphaSlider {
    public AlphaSliderView(Context context) {
        super(context);
    }
}
