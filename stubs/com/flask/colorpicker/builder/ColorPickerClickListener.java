// Replacement for the QuadFlask color picker (not on Maven Central): the dialog button callback with the chosen colour and all colours.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
