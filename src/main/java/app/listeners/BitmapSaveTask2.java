/*
 * Saves a bitmap taken from a web-picture view to storage with a timestamped name, then asks the
 * media scanner to index the file and passes the path to ShareScanListener2. The callback owner
 * reaches its activity through its adapter to read the localized share and save strings. These
 * strings are joined into a label that is passed to UiHelper.saveTimestampedImage with the view's
 * context. A null path dismisses the shared AppUtils.progressDialog instead of scanning.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;

import app.ads2.AppUtils;
import app.ui.helper.util.UiHelper;

import java.text.SimpleDateFormat;

import zzy.devicetool.R;

public final class BitmapSaveTask2  implements Runnable {
      public final WebPictureImageCallback host; 
  public final View view; 
  public final Bitmap bitmap; 


  public  BitmapSaveTask2 (    WebPictureImageCallback host    ,     View view    ,     Bitmap bitmap  ){ this.host = host;
         this.view = view;
         this.bitmap = bitmap;    
 }
    
 @Override
 public final void run() { WebPictureImageCallback owner = host;
     final View anchor = view;
     Bitmap image = bitmap;
 // The share and save texts are read from the adapter's activity resources, so the label follows
 // the current locale.
 String host2 = StringDecryptor.decrypt("") + owner.adapter.activity.getString(R.string.share) + StringDecryptor.decrypt("") + owner.adapter.activity.getString(R.string.save) + StringDecryptor.decrypt("");
 String savedPath = UiHelper.saveTimestampedImage(new SimpleDateFormat(StringDecryptor.decrypt("")), new StringBuilder().append(StringDecryptor.decrypt("")), "", anchor.getContext(), image, host2);
 
     if ((((savedPath) != null))) {
         // The view's context is cast to Activity, so the view must belong to an Activity context
         // or this line throws ClassCastException.
         MediaScannerConnection.scanFile(((Activity)(anchor.getContext())), new String[]{savedPath}, null, new ShareScanListener2(owner, anchor, savedPath));
     } else {
         AppUtils.progressDialog.dismiss();
     }
 }
}
