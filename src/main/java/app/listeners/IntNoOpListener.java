/*
 * Ignores every colour change; because it holds no state, one shared INSTANCE can serve every
 * caller.
 */
package app.listeners;

import com.flask.colorpicker.OnColorChangedListener;

public final class IntNoOpListener implements OnColorChangedListener {
    public static final IntNoOpListener INSTANCE = new IntNoOpListener();

    @Override
    public final void onColorChanged(int i) {
        // Nothing to do.
    }
}
