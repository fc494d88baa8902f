package app.listeners;

import lib.widget.listener.IntListener;

public final class IntNoOpListener implements IntListener {
    public static final IntNoOpListener INSTANCE = new IntNoOpListener();

    @Override
    public final void onValue(int i) {
        // Nothing to do.
    }
}
