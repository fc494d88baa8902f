package app.listeners;

import lib.picker.color.OnColorSelectedListener;

public final class NoOpColorIndexListener implements OnColorSelectedListener {
    public static final NoOpColorIndexListener INSTANCE = new NoOpColorIndexListener();
    @Override
    public void onColorSelected(int i) {

    }
}
