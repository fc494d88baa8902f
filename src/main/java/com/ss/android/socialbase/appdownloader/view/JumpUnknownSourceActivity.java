/*
 * A transparent activity that asks the user whether to go to a settings screen before an install
 * continues, and reports the choice through InstallHandler. onResume reads the target intent, the
 * download id and a JSON parameter string from the intent, finishes when no parameters were
 * parsed, and otherwise builds the dialog once and shows it. The positive button tries
 * InstallHandler.jumpToSettings and starts the install directly when that returns false; the
 * negative button and cancel start the install when a target exists and report a cancellation. The
 * activity registers itself with InstallManager on creation and on each new intent, and static
 * accessors let the anonymous listeners read its private fields.
 */
package com.ss.android.socialbase.appdownloader.view;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.appdownloader.InstallHandler;
import com.ss.android.socialbase.appdownloader.callback.DialogBuilder;
import com.ss.android.socialbase.appdownloader.callback.DialogController;
import com.ss.android.socialbase.appdownloader.depend.DialogFactory;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.appdownloader.InstallManager;
import com.ss.android.socialbase.appdownloader.ResourceUtils;
import com.ss.android.socialbase.appdownloader.dialog.DefaultDialogBuilder;

import org.json.JSONObject;

public class JumpUnknownSourceActivity extends Activity {

   private DialogController dialog;
   /**
    * Parsed from a string extra in onResume; while it is null no dialog is built and the activity
    * finishes.
    */
   private JSONObject params;
   @Nullable
   private Intent target;
   private Intent intent;
   /**
    * Set to -1 when the intent carries no id extra.
    */
   private int id;

   private void makeWindowTransparent() {
      Window window = this.getWindow();
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.alpha = 0.0F;
      window.setAttributes(layoutParams);
   }

   private void showJumpDevelopingUnknownResourceDialog() {
      if(this.dialog == null) {
         if (this.intent != null) {
            try {
               DialogFactory dialogFactory = AppDownloadConfig.getInstance().getDialogFactory();
               DialogBuilder builder = null;
               if (dialogFactory != null) {
                  builder = dialogFactory.createBuilder(this);
               }

               if (builder == null) {
                  builder = new DefaultDialogBuilder(this);
               }

               int titleID = ResourceUtils.getStringId(this, StringDecryptor.decrypt(""));
               int confirmTextID = ResourceUtils.getStringId(this, StringDecryptor.decrypt(""));
               int cancelTextId = ResourceUtils.getStringId(this, StringDecryptor.decrypt(""));
               // optString returns an empty string for a missing key, so both a missing and an
               // empty message fall back to the resource text.
               String msg = this.params.optString(StringDecryptor.decrypt(""));
               if (TextUtils.isEmpty(msg)) {
                  msg = this.getString(ResourceUtils.getStringId(this, StringDecryptor.decrypt("")));
               }

               builder.setTitle(titleID).setMessage(msg).setPositiveButton(confirmTextID, new DialogInterface.OnClickListener() {

                  @Override
                  public void onClick(DialogInterface dialogInterface, int which) {
                     // If jumpToSettings returns false, the target intent is installed directly;
                     // if true, the jump is reported as succeeded. Either way onJumpConfirmed is
                     // reported next.
                     if (!InstallHandler.jumpToSettings(JumpUnknownSourceActivity.this, JumpUnknownSourceActivity.getTargetIntent(JumpUnknownSourceActivity.this), JumpUnknownSourceActivity.getDownloadId(JumpUnknownSourceActivity.this), JumpUnknownSourceActivity.getJsonParams(JumpUnknownSourceActivity.this))) {
                        InstallHandler.startInstall(JumpUnknownSourceActivity.this, JumpUnknownSourceActivity.getTargetIntent(JumpUnknownSourceActivity.this), true);
                     } else {
                        InstallHandler.onJumpSucceeded(JumpUnknownSourceActivity.getDownloadId(JumpUnknownSourceActivity.this), JumpUnknownSourceActivity.getJsonParams(JumpUnknownSourceActivity.this));
                     }

                     InstallHandler.onJumpConfirmed(JumpUnknownSourceActivity.getDownloadId(JumpUnknownSourceActivity.this), JumpUnknownSourceActivity.getJsonParams(JumpUnknownSourceActivity.this));
                     JumpUnknownSourceActivity.this.finish();
                  }
               }).setNegativeButton(cancelTextId, new DialogInterface.OnClickListener() {

                  @Override
                  public void onClick(DialogInterface dialogInterface, int which) {
                     if (JumpUnknownSourceActivity.getTargetIntent(JumpUnknownSourceActivity.this) != null) {
                        InstallHandler.startInstall(JumpUnknownSourceActivity.this, JumpUnknownSourceActivity.getTargetIntent(JumpUnknownSourceActivity.this), true);
                     }

                     InstallHandler.onJumpCancelled(JumpUnknownSourceActivity.getDownloadId(JumpUnknownSourceActivity.this), JumpUnknownSourceActivity.getJsonParams(JumpUnknownSourceActivity.this));
                     JumpUnknownSourceActivity.this.finish();
                  }
               }).setOnCancelListener(new DialogInterface.OnCancelListener() {

                  @Override
                  public void onCancel(DialogInterface dialogInterface) {
                     if (JumpUnknownSourceActivity.getTargetIntent(JumpUnknownSourceActivity.this) != null) {
                        InstallHandler.startInstall(JumpUnknownSourceActivity.this, JumpUnknownSourceActivity.getTargetIntent(JumpUnknownSourceActivity.this), true);
                     }

                     InstallHandler.onJumpCancelled(JumpUnknownSourceActivity.getDownloadId(JumpUnknownSourceActivity.this), JumpUnknownSourceActivity.getJsonParams(JumpUnknownSourceActivity.this));
                     JumpUnknownSourceActivity.this.finish();
                  }
               }).setCancelable(false);
               this.dialog = builder.build();
            } catch (Exception e) {
               // On failure dialog stays null, and onResume finishes the activity.
               e.printStackTrace();
            }

         }
      }
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.makeWindowTransparent();
      // Registration with InstallManager happens here and again in onNewIntent, so the most recent
      // intent's instance stays attached.
      InstallManager.getInstance().attach(this);
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      this.setIntent(intent);
      InstallManager.getInstance().attach(this);
   }

   @Override
   public void onResume() {
      super.onResume();
      this.intent = this.getIntent();
      if (this.intent != null) {
         // Extras are reread on every resume, so a new intent set in onNewIntent takes effect
         // here.
         this.target = this.intent.getParcelableExtra(StringDecryptor.decrypt(""));
         this.id = this.intent.getIntExtra(StringDecryptor.decrypt(""), -1);
         try {
            // An absent or invalid JSON string makes the constructor throw; the exception is
            // caught and params keeps its previous value, which is null on the first resume.
            this.params = new JSONObject(this.intent.getStringExtra(StringDecryptor.decrypt("")));
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      if (this.params == null) {
         // Without parameters there is nothing to show, so the activity is closed through
         // AppInstallUtils before any dialog is built.
         AppInstallUtils.finishActivity(JumpUnknownSourceActivity.this);
         return;
      }

      this.showJumpDevelopingUnknownResourceDialog();
      if (this.dialog != null) {
         // The isShowing check keeps a dialog that is already up from being shown again on a later
         // resume.
         if(!this.dialog.isShowing()) {
            this.dialog.show();
         }
      } else {
         this.finish();
      }

   }

   /**
    * Static accessors used by the dialog listeners to read the activity's private state.
    */
   public static JSONObject getJsonParams(JumpUnknownSourceActivity activity) {
      return activity.params;
   }

   public static Intent getTargetIntent(JumpUnknownSourceActivity activity) {
      return activity.target;
   }

   public static int getDownloadId(JumpUnknownSourceActivity activity) {
      return activity.id;
   }
}
