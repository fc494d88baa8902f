/*
 * Colour-picker callback shared through a single static INSTANCE; its handler only reads
 * ToolLedActivity.selectedValue into a local variable.
 */
package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;

import zzy.devicetool.ToolLedActivity;

public final class LevelRadioListener implements OnColorSelectedListener  {
    public static final LevelRadioListener INSTANCE = new LevelRadioListener();

    public  LevelRadioListener (    ){   
 }
    
 @Override
 public final void onColorSelected(int i) { int value = ToolLedActivity.selectedValue;

 }
}
