/*
 * Gets the system clipboard service and passes it, with the activity's text view and the clicked
 * view, to UiHelper.getContextFromAutoComplete. It then uses the returned context to show an
 * Alerter banner built from the yes and copy strings, coloured with the still colour.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import app.ui.helper.util.UiHelper;
import com.tapadoo.alerter.Alerter;

import zzy.devicetool.R;
import zzy.devicetool.ToolKSongActivity;

public final class KSongCopyListener implements View.OnClickListener  {
      public final ToolKSongActivity activity; 


  public  KSongCopyListener (    ToolKSongActivity activity  ){ this.activity = activity;    
 }
    
 @Override
 public final void onClick(View view) { ToolKSongActivity owner = activity;
     ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(StringDecryptor.decrypt(""));
     String result2 = StringDecryptor.decrypt("");
         {
             // The returned context is cast to Activity for the banner, so any other context type
             // returned here throws ClassCastException.
             Activity host = (Activity) UiHelper.getContextFromAutoComplete(owner.textView, result2, clipboard, view);
         Alerter builder = UiHelper.showDialog(host, R.string.yes, R.string.copy); builder.setBackgroundColorInt(owner.getResources().getColor(R.color.still));
         builder.show();
         }

 }
}
