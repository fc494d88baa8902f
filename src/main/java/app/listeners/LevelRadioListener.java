package app.listeners;

import common.picker.listener.OnValueSelectedListener;

import zzy.devicetool.ToolLedActivity;

public final class LevelRadioListener implements OnValueSelectedListener  {
    public static final LevelRadioListener INSTANCE = new LevelRadioListener();

    public  LevelRadioListener (    ){   
 }
    
 @Override
 public final void onValueSelected(int i) { int value = ToolLedActivity.selectedValue;

 }
}
