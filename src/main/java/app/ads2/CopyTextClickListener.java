package app.ads2;

import static app.listeners.StringDecryptor.decrypt;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import OooO.OooOo0o.OooO00o.OooOO0O_2;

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
        dialog.dismiss();
        ((ClipboardManager)context.getSystemService(decrypt(""))).setPrimaryClip(ClipData.newPlainText(decrypt(""),text));
        OooOO0O_2 dialog1=OooOO0O_2.OooO00o((Activity)context);
        dialog1.OooO0o0(2131821084);
        dialog1.OooO0OO(2131821123);
        dialog1.OooO0O0(context.getResources().getColor(2131034442));
        dialog1.OooO0o();
    }
}
