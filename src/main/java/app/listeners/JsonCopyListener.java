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
import zzy.devicetool.ToolJsonActivity;

public final class JsonCopyListener implements View.OnClickListener  {
      public final ToolJsonActivity activity; 


  public  JsonCopyListener (    ToolJsonActivity activity  ){ this.activity = activity;    
 }
    
 @Override
 public final void onClick(View view) { ToolJsonActivity owner = activity;
     ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(StringDecryptor.decrypt(""));
         {
             // The returned context is cast to Activity because Alerter.create-style banners
             // attach to an Activity window; any other context type here throws
             // ClassCastException.
             String result = StringDecryptor.decrypt(""); Activity host = (Activity) UiHelper.getContextFromAutoComplete(owner.textView, result, clipboard, view);
         Alerter builder = UiHelper.showDialog(host, R.string.yes, R.string.copy); builder.setBackgroundColorInt(owner.getResources().getColor(R.color.still));
         builder.show();
         }

 }
}
