// Replacement for the QuadFlask color picker (not on Maven Central): told each value a slider is dragged to.
package com.flask.colorpicker.slider;

public interface OnValueChangedListener {
    void onValueChanged(float value);
}
