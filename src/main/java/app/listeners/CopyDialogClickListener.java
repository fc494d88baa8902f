package app.listeners;

import OooO.OooOo0o.OooO00o.OooOO0O_2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;

import java.util.HashMap;

public final class CopyDialogClickListener implements DialogInterface.OnClickListener {
    public final VideoDetailsResultCallback holder;
    public final HashMap map;

    public CopyDialogClickListener(VideoDetailsResultCallback holder, HashMap map) {
        this.holder = holder;
        this.map = map;
    }

    @Override
    public final void onClick(DialogInterface dialog1, int which) {
        VideoDetailsResultCallback h = holder;
        HashMap m = map;
        ((ClipboardManager) h.adapter.activity.getSystemService(StringDecryptor.decrypt("")))
                .setPrimaryClip(ClipData.newPlainText(StringDecryptor.decrypt(""),
                        String.valueOf(m.get(StringDecryptor.decrypt("")))));
        OooOO0O_2 builder = OooOO0O_2.OooO00o(h.adapter.activity);
        builder.OooO0o0(2131821084);
        builder.OooO0OO(2131821519);
        builder.OooO0O0(h.adapter.activity.getResources().getColor(2131034442));
        builder.OooO0o();
    }
}
