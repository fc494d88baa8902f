/*
 * Runs on the UI thread after JsonFormatTask finishes. It dismisses the progress dialog, splits
 * the formatted text in the shared one-element array with a Scanner and joins the pieces back
 * together. It then reveals the result card with an animated transition and shows the text. If any
 * step throws, the exception is printed and the remaining steps are skipped.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.util.Scanner;

import zzy.devicetool.ToolJsonActivity;

public final class JsonResultTask implements Runnable {
      public final ToolJsonActivity activity; 
  public final ProgressDialog dialog; 
  public final String[] result; 


  public  JsonResultTask (    ToolJsonActivity activity    ,     ProgressDialog dialog    ,     String[] result  ){ this.activity = activity;
         this.dialog = dialog;
         this.result = result;    
 }
    
 @Override
 public final void run() { ToolJsonActivity owner = activity;
     ProgressDialog progress = dialog;
     String[] output = result;
     // The dialog is dismissed before any text work, so it closes even when the steps below throw.
     progress.dismiss();
     StringBuilder text = new StringBuilder();
             try {
                 // Tokens are appended with nothing between them, so every delimiter match is
                 // removed from the final text.
                 String token = ""; for (Scanner scanner = new Scanner(output[(0)]).useDelimiter(StringDecryptor.decrypt("LzI=")); scanner.hasNext();) { token = scanner.next(); text.append(token); }

                 TransitionManager.beginDelayedTransition(owner.root, new AutoTransition());
             owner.card.setVisibility(View.VISIBLE); owner.textView.setText(text);
             } catch(Exception e) { e.printStackTrace(); }

 }
}
