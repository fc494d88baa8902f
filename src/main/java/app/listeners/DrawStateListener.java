package app.listeners;

import OooO.OooOO0.OooO00o.OooO_2;

import zzy.devicetool.ToolDrawActivity;

public final class DrawStateListener implements OooO_2 {
    public static final DrawStateListener INSTANCE = new DrawStateListener();

    @Override
    public void OooO00o(int state) {
        int i = ToolDrawActivity.currentState;
    }
}
