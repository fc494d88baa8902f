// Replacement for the QuadFlask color picker (not on Maven Central): told each colour the wheel changes to.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
