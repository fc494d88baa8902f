/*
 * Reformats raw JSON text one character at a time on a background thread, then posts the result to
 * the UI through JsonResultTask. Its nesting depth rises by 4 at each opening brace or bracket and
 * falls by 4 at each closing one. After openers and commas, and before closers, it writes a line
 * break plus indentation built from that depth. Text between quotes is copied unchanged,
 * whitespace outside quotes is dropped, and each colon gets a trailing space.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Looper;

import app.ui.helper.util.UiHelper;

import zzy.devicetool.ToolJsonActivity;

public final class JsonFormatTask  implements Runnable {
      public final ToolJsonActivity activity; 
  public final char[] chars; 
  public final ProgressDialog dialog; 
  public final String[] result; 
  public final boolean[] inString; 
  public final String indent; 


  public  JsonFormatTask (    ToolJsonActivity activity    ,     char[] chars    ,     ProgressDialog dialog    ,     String[] result    ,     boolean[] inString    ,     String indent  ){ this.activity = activity;
         this.chars = chars;
         this.dialog = dialog;
         this.result = result;
         this.inString = inString;
         this.indent = indent;    
 }
    
 @Override
 public final void run() { ToolJsonActivity owner = activity;
     char[] input = chars;
     ProgressDialog progress = dialog;
     String[] output = result;
     boolean[] quoted = inString;
     String lineBreak = indent;
     // Depth grows by 4 per nesting level; for {"a":[1]} it is 4 inside the object and 8 inside
     // the array.
     int depth = 0;

         {
            // The index can advance one extra step when a backslash pulls in the next character,
            // so an escaped character is never examined as a quote or delimiter.
            Looper.prepare(); for (int index = 0; index < (input.length); index++) { char ch = input[index];
                     progress.setProgress(index);
                     // Each quote reached here flips the inside-string flag; a quote preceded by a
                     // backslash inside a string never reaches this test because the string branch
                     // consumes it.
                     if ((ch == '\"')) {

                         output[(0)] += ch;
                         quoted[(0)] = !quoted[(0)];
                     } else if ((quoted[(0)])) {

                         {
                             // Inside a string every character is kept as typed, including spaces,
                             // commas and braces, because the string branch is tested before the
                             // delimiter branches.
                             output[(0)] += ch;
                                 // an escaped character is copied together with its backslash
                                 if ((ch == '\\' && index + 1 < input.length)) {
                                      output[(0)] += UiHelper.newBuilderWithString("").append(input[(++index)]).toString();
                                 }
                         }

                     } else if ((ch == ',')) {
                         // At depth 0 only the line break is added after a comma, with no
                         // indentation.
                         output[(0)] += (ch + lineBreak + (((depth > 0)? String.format(UiHelper.buildDecodedIntDecoded("Vg==", new StringBuilder(), depth, "AA=="), ""):"")));
                     } else if ((((ch == '{') || (ch == '[')))) {

                         // The depth is raised before the indentation is built, so the contents of
                         // the new level start indented; at the first { depth goes from 0 to 4.
                         output[(0)] += (((ch + lineBreak + String.format(UiHelper.buildDecoded("AA==", new StringBuilder().append(StringDecryptor.decrypt("Vg==")).append((depth += 4))), ""))));
                     } else if ((((ch == '}') || (ch == ']')))) {

                         {
                             // Lowering the depth first puts the closer at its opener's
                             // indentation; when {"a":1} closes, depth returns to 0 and only a
                             // line break comes before }.
                             depth -= 4;
                             output[(0)] += (lineBreak + (((depth > 0)? String.format(UiHelper.buildDecodedIntDecoded("Vg==", new StringBuilder(), depth, "AA=="), ""):"")));
                             output[(0)] += ch;
                         }

                     } else if ((((ch == ':'))))
                     output[(0)] += ((ch + " "));
                     else if ((Character.isWhitespace(ch))){ continue; }
else { output[(0)] += ch;
                                 // Outside quotes a backslash also carries the following character
                                 // along unchanged, in the same way as the string branch.
                                 if ((ch == '\\' && index + 1 < input.length)) {
                                      output[(0)] += UiHelper.newBuilderWithString("").append(input[(++index)]).toString();
                                 }
}

                     } owner.runOnUiThread(new JsonResultTask(owner, progress, output)); 

            }

 }
}
