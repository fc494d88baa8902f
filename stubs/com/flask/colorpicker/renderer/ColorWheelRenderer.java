// Replacement for the QuadFlask color picker (not on Maven Central): draws the colour wheel's swatches and tells which colour lies at a point.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;

public interface ColorWheelRenderer {
    /** Draws density rings of swatches at the given lightness and alpha in a circle of radius r around (cx, cy). */
    void draw(Canvas canvas, float cx, float cy, float r, int density, float lightness, float alpha);

    /** The colour of the swatch nearest to (x, y). */
    int colorAt(float x, float y, float cx, float cy, float r, int density, float lightness, float alpha);
}
