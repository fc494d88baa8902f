/*
 * Shows or hides the activity's sd view from a MaterialButtonToggleGroup: checking the _true
 * button makes it visible, and checking _false sets it to GONE. Uncheck events are ignored, so the
 * view keeps its last state until the other button is checked.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;

import zzy.devicetool.R;
import zzy.devicetool.ToolLedActivity;

public final class LedSdToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener  {
      public final ToolLedActivity activity; 


  public  LedSdToggleListener (    ToolLedActivity activity  ){ this.activity = activity;    
 }
    
 @Override
 public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int i, boolean z) { ToolLedActivity owner = activity;
     
     
         {
             {
                 if ((i == R.id._false && z)) {
                     // GONE, unlike INVISIBLE, also gives up the space the view took in the
                     // layout.
                     owner.sd.setVisibility(View.GONE);
                 }

                 if ((i == R.id._true && z)) {
                     owner.sd.setVisibility(View.VISIBLE);
                 }
             }
         }


 }
}
