// Replacement for the QuadFlask color picker (not on Maven Central): told the colour the user picks.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
