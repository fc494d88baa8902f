package app.listeners;

import OooO.OooOO0.OooO00o.OooO_2;

import zzy.devicetool.ToolLedActivity;

public final class LedValueListener implements OooO_2 {
    
    public static final LedValueListener INSTANCE = new LedValueListener();

    @Override
    public final void OooO00o(int i) {
        int current = ToolLedActivity.currentValue;
    }
    
}
