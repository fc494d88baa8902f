// Replacement for the QuadFlask color picker (not on Maven Central): its colour-selected listener under the obfuscated name OooO_2.OooO00o.
package OooO.OooOO0.OooO00o;

import lib.picker.color.OnColorSelectedListener;

public interface OooO_2 extends OnColorSelectedListener {
    void OooO00o(int color);

    @Override
    default void onColorSelected(int color) {
        OooO00o(color);
    }
}
