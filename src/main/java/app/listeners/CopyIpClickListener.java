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

        ClipboardManager clipboard =
                (ClipboardManager) view.getContext().getSystemService(StringDecryptor.decrypt(""));
        ClipData clip = ClipData.newPlainText(StringDecryptor.decrypt(""), activity.myIp);
        clipboard.setPrimaryClip(clip);

        OooO.OooOo0o.OooO00o.OooOO0O_2 request =
                OooO.OooOo0o.OooO00o.OooOO0O_2.OooO00o((Activity) view.getContext());
        request.OooO0o0(2131821084);
        request.OooO0OO(2131821123);
        request.OooO0O0(activity.getResources().getColor(2131034442));
        request.OooO0o();
    }
}
