// Replacement for the QuadFlask color picker (not on Maven Central): the dialog button callback with the chosen colour and all colours.
package lib.color.picker.listener;

import android.content.DialogInterface;

public interface ColorSelectedListener {
    void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
