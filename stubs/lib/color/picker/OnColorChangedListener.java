// Replacement for the QuadFlask color picker (not on Maven Central): told each colour the wheel changes to.
package lib.color.picker;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
