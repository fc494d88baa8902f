package app.listeners;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import java.util.Objects;

import OooO.OooO0O0.OooO00o.OooO00o.OooO00o;
import OooO.OooOo0o.OooO00o.OooOO0O_2;
import zzy.devicetool.ToolIpSiteActivity;

public final class IpSiteCopyListener implements View.OnClickListener {
    
    public final ToolIpSiteActivity activity;
    
    public IpSiteCopyListener(final ToolIpSiteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        ToolIpSiteActivity ipSiteActivity = this.activity;
        Objects.requireNonNull(ipSiteActivity);
        ClipboardManager systemService = (ClipboardManager) view.getContext().getSystemService(StringDecryptor.decrypt(""));
        String string = StringDecryptor.decrypt("");
        
        /**
         * String copy -> systemService
         */
        OooOO0O_2 dialogBuilder =
                OooO00o.OooO0OO(
                        (Activity) OooO00o.Oooooo(ipSiteActivity.textView, string, systemService, view),
                        2131821084,
                        2131821123
                );
        dialogBuilder.OooO0O0(ipSiteActivity.getResources().getColor(2131034442));
        dialogBuilder.OooO0o();
    }
    
}
