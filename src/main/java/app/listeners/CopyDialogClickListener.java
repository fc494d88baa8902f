/*
 * Dialog button handler that copies one value from a result map to the system clipboard as plain
 * text. It then shows an Alerter banner confirming the copy on the activity it reaches through the
 * callback's adapter.
 */
package app.listeners;

import com.tapadoo.alerter.Alerter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;

import java.util.HashMap;

public final class CopyDialogClickListener implements DialogInterface.OnClickListener {
    public final VideoDetailsResultCallback holder;
    /**
     * Holds the entry to copy; String.valueOf turns a missing key into the text "null" instead of
     * throwing.
     */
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
        // The banner's title, text and background colour come from app resources; the colour is
        // read with the older getColor(int) overload.
        Alerter builder = Alerter.create(h.adapter.activity);
        builder.setTitle(2131821084);
        builder.setText(2131821519);
        builder.setBackgroundColorInt(h.adapter.activity.getResources().getColor(2131034442));
        builder.show();
    }
}
