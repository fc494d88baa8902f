/*
 * Click handler that runs ToolJsonActivity's normal back-press handling, as if the system back key
 * had been pressed.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolJsonActivity;

public final class JsonBackListener implements View.OnClickListener  {
      public final ToolJsonActivity activity; 


  public  JsonBackListener (    ToolJsonActivity activity  ){ this.activity = activity;    
 }
    
 @Override
 public final void onClick(View view) { activity.onBackPressed();
 }
}
