/*
 * Click handler that runs ToolKSongActivity's normal back-press handling, as if the system back
 * key had been pressed.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolKSongActivity;

public final class KSongBackListener implements View.OnClickListener  {
      public final ToolKSongActivity activity; 


  public  KSongBackListener (    ToolKSongActivity activity  ){ this.activity = activity;    
 }
    
 @Override
 public final void onClick(View view) { activity.onBackPressed();
 }
}
