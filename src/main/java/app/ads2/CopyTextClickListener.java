/*
 * Click handler that closes a dialog, puts the stored text on the system clipboard as plain text,
 * then shows a banner alert. The context must be an Activity, because the banner is created from
 * it through a cast that throws ClassCastException for any other context.
 */
package app.ads2;

import static app.listeners.StringDecryptor.decrypt;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.tapadoo.alerter.Alerter;

public final class CopyTextClickListener implements View.OnClickListener{
    public final AlertDialog dialog;
    public final Context context;
    public final String text;
    public CopyTextClickListener(AlertDialog dialog, Context context, String text) {
        this.dialog = dialog;
        this.context = context;
        this.text = text;
    }
    @Override
    public final void onClick(View view) {
        AlertDialog dialog=this.dialog;
        Context context=this.context;
        String text=this.text;
        // Dismissing first closes the dialog before the clipboard and banner steps run, so a
        // failure in those steps leaves no dialog open.
        dialog.dismiss();
        ((ClipboardManager)context.getSystemService(decrypt(""))).setPrimaryClip(ClipData.newPlainText(decrypt(""),text));
        Alerter dialog1=Alerter.create((Activity)context);
        dialog1.setTitle(2131821084);
        dialog1.setText(2131821123);
        dialog1.setBackgroundColorInt(context.getResources().getColor(2131034442));
        dialog1.show();
    }
}
