/*
 * Captures the avatar preview layout of ToolAvatarMakeActivity as a bitmap and writes it through
 * AppUtils.saveBitmap under a name built around the current timestamp. On success it starts a
 * media scan of the saved path and hands that path to AvatarScanListener. On a null path or any
 * exception it dismisses the shared AppUtils.progressDialog itself, so the loading dialog is not
 * left open.
 */
package app.listeners;

import android.media.MediaScannerConnection;

import app.ads2.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import zzy.devicetool.ToolAvatarMakeActivity;

public final class AvatarSaveTask implements Runnable  {
      public final ToolAvatarMakeActivity activity; 


  public  AvatarSaveTask (    ToolAvatarMakeActivity activity  ){ this.activity = activity;    
 }
    
 @Override
 public final void run() { ToolAvatarMakeActivity owner = activity;
     
     
         try {
             {
                 // The drawing cache must be enabled and built before getDrawingCache is read on
                 // the next line; otherwise no bitmap of the layout is available.
                 owner.relativeLayout.setDrawingCacheEnabled(true);
                 owner.relativeLayout.buildDrawingCache(true);
                 final String savedPath = AppUtils.saveBitmap(owner, owner.relativeLayout.getDrawingCache(), StringDecryptor.decrypt(""), (StringDecryptor.decrypt("") + new SimpleDateFormat(StringDecryptor.decrypt("")).format(new Date()) + StringDecryptor.decrypt("")));
                         // A null result means the bitmap was not saved, so no scan callback
                         // follows and the dialog is closed here instead.
                         if ((savedPath != null)) {
                             MediaScannerConnection.scanFile(owner, new String[]{savedPath}, null, new AvatarScanListener(owner, savedPath));
                         } else {
                              AppUtils.progressDialog.dismiss();
                         }
             }
         } catch (Exception e) {
             AppUtils.progressDialog.dismiss();
         }


 }
}
