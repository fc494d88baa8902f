package app.listeners;

import lib.widget.listener.IntListener;

public final class IntNoOpListener implements IntListener {
    public static final IntNoOpListener instance = new IntNoOpListener();

    @Override
    public final void onValue(int i) {
        // Nothing to do.
    }
}
