/*
 * Validates the input field of ToolKSongActivity. When the field holds text, it shows the loading
 * dialog and sends a GET through UploadTask with that text appended to the request URL and one
 * header added; KSongResultCallback receives the reply. Empty input only flags the input layout
 * with the localized empty message and sends nothing.
 */
package app.listeners;

import android.view.View;

import app.ads2.AppUtils;
import app.ui.helper.util.UiHelper;
import app.upload.UploadTask;

import zzy.devicetool.R;
import zzy.devicetool.ToolKSongActivity;

public final class KSongSubmitListener implements View.OnClickListener  {
      public final ToolKSongActivity activity; 


  public  KSongSubmitListener (    ToolKSongActivity activity  ){ this.activity = activity;    
 }
    
 @Override
 public final void onClick(View view) { ToolKSongActivity owner = activity;
     if ((UiHelper.isTextEmpty(owner.textInputEditText))) {
         {
             owner.textInputLayout.setError(owner.getString(R.string.empty));
             owner.textInputLayout.setErrorEnabled(true);
         }

     } else {
         {
             {
                 AppUtils.showLoading(owner);
                 final UploadTask request = UploadTask.create(owner, (StringDecryptor.decrypt("") + owner.textInputEditText.getText().toString())); request.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
         // The listener is assigned before get() so the response already has a handler when it
         // arrives.
         request.listener = new KSongResultCallback(owner); request.get();
             }

         }

     }

 }
}
