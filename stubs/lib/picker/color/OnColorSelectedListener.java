// Replacement for the QuadFlask color picker (not on Maven Central): told the colour the user picks.
package lib.picker.color;

public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
