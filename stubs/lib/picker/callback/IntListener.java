// Replacement for the QuadFlask color picker (not on Maven Central): its colour-selected listener under the name IntListener.onValue.
package lib.picker.callback;

import lib.picker.color.OnColorSelectedListener;

public interface IntListener extends OnColorSelectedListener {
    void onValue(int color);

    @Override
    default void onColorSelected(int color) {
        onValue(color);
    }
}
