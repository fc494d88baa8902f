/*
 * A transparent activity that asks the user to confirm deleting one download task and then carries
 * out the choice. On each resume it takes the current intent, and showDeleteDialog reads the task
 * id from it, looks up the DownloadInfo and builds the dialog once into the dialog field; onResume
 * then shows that dialog, or finishes when none could be built. When a per-task setting is 1,
 * there is no Wi-Fi and the download is unfinished, the buttons change: the positive button
 * switches the task to Wi-Fi only and the negative button deletes it. Every button and cancel path
 * ends by finishing the activity.
 */
package com.ss.android.socialbase.appdownloader.view;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.appdownloader.callback.DialogBuilder;
import com.ss.android.socialbase.appdownloader.callback.DialogController;
import com.ss.android.socialbase.appdownloader.depend.DialogFactory;
import com.ss.android.socialbase.appdownloader.callback.InstallEventCallback;
import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.appdownloader.ResourceUtils;
import com.ss.android.socialbase.appdownloader.dialog.DefaultDialogBuilder;
import com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

public class DownloadTaskDeleteActivity extends Activity {

   /**
    * Holds the value of getIntent() taken in onResume; showDeleteDialog reads the task id from it.
    */
   private Intent intent;

   /**
    * Built at most once per instance; while it is non-null, showDeleteDialog returns at once, so a
    * later resume reuses the same dialog and its task.
    */
   private DialogController dialog;

   /**
    * Setting alpha to 0 makes the activity's own window invisible, leaving only the dialog on
    * screen.
    */
   private void makeWindowTransparent() {
      Window window = this.getWindow();
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.alpha = 0.0F;
      window.setAttributes(layoutParams);
   }

   /**
    * Static entry point that lets the anonymous click listeners reach the private deleteTask.
    */
   public static void performDelete(DownloadTaskDeleteActivity activity, DownloadInfo info, int id) {
      activity.deleteTask(info, id);
   }

   /**
    * Order of deletion: the host's install callback is told first, then the task's notification
    * listener receives event code 10, and finally the task is cancelled; each step is skipped when
    * its callback, listener or app context is null.
    */
   private void deleteTask(DownloadInfo info, int id) {
      InstallEventCallback installEventCallback = AppDownloadConfig.getInstance().getInstallEventCallback();
      if(installEventCallback != null) {
         installEventCallback.onDownloadDeleted(info);
      }

      Downloader downloader = Downloader.getInstance(DownloadComponentManager.getAppContext());
      IDownloadNotificationEventListener downloadNotificationEventListener = downloader.getDownloadNotificationEventListener(id);
      if(downloadNotificationEventListener != null) {
         downloadNotificationEventListener.onNotificationEvent(10, info, "", "");
      }

      if (DownloadComponentManager.getAppContext() != null) {
         Downloader.getInstance(DownloadComponentManager.getAppContext()).cancel(id);
      }

   }

   private void showDeleteDialog() {
      if(this.dialog == null) {
         if (this.intent != null) {
            try {
               // A missing extra yields id 0, which is still looked up; a null result returns
               // without a dialog, so onResume finishes the activity.
               int taskId = this.intent.getIntExtra(StringDecryptor.decrypt(""), 0);
               DownloadInfo info = Downloader.getInstance(getApplicationContext()).getDownloadInfo(taskId);
               if(info == null) {
                  return;
               }

               String title = info.getTitle();
               // A task without a title gets no dialog; after the warning, onResume finishes the
               // activity.
               if(TextUtils.isEmpty(title)) {
                  Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                  return;
               }

               String message = this.getString(ResourceUtils.getStringId(this, StringDecryptor.decrypt("")));
               // The looked-up string is a format pattern, and the task title fills its
               // placeholder.
               message = String.format(message, new Object[]{title});
               // A host-supplied DialogFactory takes precedence; DefaultDialogBuilder is used when
               // there is no factory or it returns null.
               DialogFactory dialogFactory = AppDownloadConfig.getInstance().getDialogFactory();
               DialogBuilder builder = null;
               if(dialogFactory != null) {
                  builder = dialogFactory.createBuilder(this);
               }

               if(builder == null) {
                  builder = new DefaultDialogBuilder(this);
               }

               int titleId = ResourceUtils.getStringId(this, StringDecryptor.decrypt(""));
               int confirmTextId = ResourceUtils.getStringId(this, StringDecryptor.decrypt(""));
               int cancelTextId = ResourceUtils.getStringId(this, StringDecryptor.decrypt(""));
               // Example: with the setting at 1 and the network check passing, a task at 40 of 100
               // bytes gets the Wi-Fi-only dialog, while one at 100 of 100 gets the plain delete
               // dialog because curBytes equals totalBytes.
               boolean switchToWifiOnly = false;
               // Unfinished downloads on mobile data may be offered a switch to Wi-Fi only instead of deletion
               if(DownloadSetting.obtain(info.getId()).optInt(StringDecryptor.decrypt(""), 0) == 1
                       && DownloadUtils.isNoWifiAndInNet() && info.getCurBytes() != info.getTotalBytes()) {
                  switchToWifiOnly = true;
               }

               if(switchToWifiOnly) {
                  confirmTextId = ResourceUtils.getStringId(this, StringDecryptor.decrypt(""));
                  cancelTextId = ResourceUtils.getStringId(this, StringDecryptor.decrypt(""));
                  // In this mode the message is a fixed resource string and does not include the
                  // title.
                  message = this.getResources().getString(ResourceUtils.getStringId(this, StringDecryptor.decrypt("")));
               }

               // Final copies let the anonymous listeners capture these values; taskId is captured
               // the same way because it is never reassigned.
               final boolean finalSwitchToWifiOnly = switchToWifiOnly;
               final DownloadInfo finalInfo = info;
               builder.setTitle(titleId).setMessage(message).setPositiveButton(confirmTextId, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                     // Wi-Fi-only path: the flag is set on the info object, the task is paused,
                     // and it is resumed 100 ms later on the main looper instead of being deleted.
                     if(finalSwitchToWifiOnly) {
                        finalInfo.setOnlyWifi(true);
                        Downloader.getInstance(DownloadTaskDeleteActivity.this).pause(finalInfo.getId());
                        (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                           @Override
                           public void run() {
                              Downloader.getInstance(DownloadTaskDeleteActivity.this).resume(finalInfo.getId());
                           }
                        }, 100L);
                     } else {
                        DownloadTaskDeleteActivity.performDelete(DownloadTaskDeleteActivity.this, finalInfo, taskId);
                     }

                     // Runs after either branch, so the activity closes whichever action the
                     // positive button took.
                     DownloadTaskDeleteActivity.this.finish();
                  }
               }).setNegativeButton(cancelTextId, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                     // In the normal dialog the negative button only dismisses; only in Wi-Fi-only
                     // mode does it delete the task.
                     if(finalSwitchToWifiOnly) {
                        DownloadTaskDeleteActivity.performDelete(DownloadTaskDeleteActivity.this, finalInfo, taskId);
                     }

                     DownloadTaskDeleteActivity.this.finish();
                  }
               }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                  @Override
                  public void onCancel(DialogInterface dialogInterface) {
                     // Cancelling by back or outside touch never deletes; it only closes the
                     // activity.
                     DownloadTaskDeleteActivity.this.finish();
                  }
               });
               this.dialog = builder.build();
            } catch (Exception e) {
               // Any failure while building leaves dialog null, and onResume then finishes the
               // activity.
               e.printStackTrace();
               return;
            }
         }

      }
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.makeWindowTransparent();
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Replacing the stored intent makes the next onResume read this intent through getIntent.
      this.setIntent(intent);
   }

   @Override
   public void onResume() {
      super.onResume();
      this.intent = this.getIntent();
      this.showDeleteDialog();
      // The isShowing check keeps a dialog that survived a pause from being shown a second time.
      if(this.dialog != null) {
         if(!this.dialog.isShowing()) {
            this.dialog.show();
         }
      } else {
         this.finish();
      }

   }
}
