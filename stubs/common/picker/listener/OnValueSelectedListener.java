// Replacement for the QuadFlask color picker (not on Maven Central): its colour-selected listener under the name OnValueSelectedListener.onValueSelected.
package common.picker.listener;

import lib.picker.color.OnColorSelectedListener;

public interface OnValueSelectedListener extends OnColorSelectedListener {
    void onValueSelected(int color);

    @Override
    default void onColorSelected(int color) {
        onValueSelected(color);
    }
}
