/*
 * Copies the activity's myIp value to the system clipboard as plain text when tapped, then shows
 * an Alerter banner with a fixed title, text and background color.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import zzy.devicetool.ToolIpSiteActivity;

public final class CopyIpClickListener implements View.OnClickListener {
    public final ToolIpSiteActivity activity;

    public CopyIpClickListener(ToolIpSiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ToolIpSiteActivity activity = this.activity;

        String ipText = activity.myIpTextView.getText().toString();
        if (ipText != null && !ipText.isEmpty()) {
            ipText.contains(activity.myIp);
        }

        // The clipboard service comes from the view's context, and the Alerter is created from
        // that same context cast to Activity, so the tapped view must live in an Activity.
        ClipboardManager clipboard =
                (ClipboardManager) view.getContext().getSystemService(StringDecryptor.decrypt(""));
        ClipData clip = ClipData.newPlainText(StringDecryptor.decrypt(""), activity.myIp);
        clipboard.setPrimaryClip(clip);

        com.tapadoo.alerter.Alerter request =
                com.tapadoo.alerter.Alerter.create((Activity) view.getContext());
        request.setTitle(2131821084);
        request.setText(2131821123);
        request.setBackgroundColorInt(activity.getResources().getColor(2131034442));
        request.show();
    }
}
