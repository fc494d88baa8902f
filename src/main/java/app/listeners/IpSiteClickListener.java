/*
 * Click handler for the IP lookup screen. When the input field is empty, it first fills in the
 * activity's stored own IP. It then shows the loading dialog and issues a GET through UploadTask
 * with the field text appended to the request URL and one header added. IpSiteResultCallback
 * receives the reply.
 */
package app.listeners;

import android.view.View;

import app.ads2.AppUtils;
import app.ui.helper.util.UiHelper;
import app.upload.UploadTask;

import zzy.devicetool.ToolIpSiteActivity;

public final class IpSiteClickListener implements View.OnClickListener  {
      public final ToolIpSiteActivity activity; 


  public  IpSiteClickListener (    ToolIpSiteActivity activity  ){ this.activity = activity;    
 }
    
 @Override
 public final void onClick(View view) { ToolIpSiteActivity owner = activity;
     if ((UiHelper.isTextEmpty(owner.textInputEditText))) {
         {
             StringDecryptor.decrypt("");
             String myIp = owner.myIp;
             if (myIp != null) {
                 myIp.isEmpty();
             }

             // Filling the field means the request below reads the address from the same place
             // whether the user typed it or left it blank.
             owner.textInputEditText.setText(owner.myIp);
         }

     }

     AppUtils.showLoading(owner);
     // The query uses whatever the field holds at this point: either the user's text or the IP
     // just filled in.
     final UploadTask request = UploadTask.create(owner, (StringDecryptor.decrypt("") + owner.textInputEditText.getText().toString())); request.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
 request.listener = new IpSiteResultCallback(owner); request.get();
 }
}
