/*
 * Starts JSON pretty-printing for ToolJsonActivity. Empty input only puts an error on the input
 * layout. Otherwise it shows a non-cancelable horizontal progress dialog sized to the input's
 * character count and runs JsonFormatTask on a new thread. The quote flag and the output text are
 * one-element arrays shared with the task so it can change them in place, and the output array is
 * later passed on to JsonResultTask.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.R;

import app.ui.helper.util.UiHelper;

import zzy.devicetool.ToolJsonActivity;

public final class JsonFormatClickListener implements View.OnClickListener  {
      public final ToolJsonActivity activity; 


  public  JsonFormatClickListener (    ToolJsonActivity activity  ){ this.activity = activity;    
 }
    
 @Override
 public final void onClick(View view) { final ToolJsonActivity owner = activity;
     if ((UiHelper.isTextEmpty(owner.textInputEditText))) {
         {
             owner.textInputLayout.setError(StringDecryptor.decrypt(""));
             owner.textInputLayout.setErrorEnabled(true);
         }

     } else {
         {
             try {
                 char[] input = owner.textInputEditText.getText().toString().toCharArray();
                 // The platform line separator is the line break the task inserts after braces,
                 // brackets and commas.
                 String lineBreak = System.lineSeparator();
                 boolean[] quoted = {(false)};
                 String[] output = {("")};
                 ProgressDialog progress = new ProgressDialog(owner, R.style.Theme_AppCompat_DayNight_Dialog_Alert); progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
         // The maximum equals the character count because the task reports the index of the
         // current character as its progress.
         progress.setIndeterminate(false); progress.setMax(input.length);
         // The dialog is not cancelable, so the user cannot dismiss it while the worker thread is
         // still building the output.
         progress.setMessage(StringDecryptor.decrypt("")); progress.setCancelable(false);
         progress.show(); new Thread(new JsonFormatTask(owner, input, progress, output, quoted, lineBreak)).start();
             } catch (Exception e) { }
         }

     }

 }
}
