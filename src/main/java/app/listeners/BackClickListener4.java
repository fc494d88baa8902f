/*
 * Click handler that runs ToolVideoSearchActivity's normal back-press handling, so tapping the
 * bound view acts like the system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolVideoSearchActivity;

public final class BackClickListener4 implements View.OnClickListener  {
      public final ToolVideoSearchActivity activity; 


  public  BackClickListener4 (    ToolVideoSearchActivity activity  ){ this.activity = activity;    
 }
    
 @Override
 public final void onClick(View view) { activity.onBackPressed();
 }
}
