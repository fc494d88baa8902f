/*
 * Color selection listener that ignores the chosen color; the shared INSTANCE avoids allocating
 * one per registration.
 */
package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;

public final class NoOpColorIndexListener implements OnColorSelectedListener {
    public static final NoOpColorIndexListener INSTANCE = new NoOpColorIndexListener();
    @Override
    public void onColorSelected(int i) {

    }
}
