// Replacement for the QuadFlask color picker (not on Maven Central): its colour-selected listener under the name IntListener.accept.
package lib.event.listener;

import lib.picker.color.OnColorSelectedListener;

public interface IntListener extends OnColorSelectedListener {
    void accept(int color);

    @Override
    default void onColorSelected(int color) {
        accept(color);
    }
}
