/*
 * Click handler that runs ToolLevelActivity's normal back-press handling, as if the system back
 * key had been pressed.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolLevelActivity;

public final class LevelBackListener implements View.OnClickListener  {
      public final ToolLevelActivity activity; 


  public  LevelBackListener (    ToolLevelActivity activity  ){ this.activity = activity;    
 }
    
 @Override
 public final void onClick(View view) { activity.onBackPressed();
 }
}
