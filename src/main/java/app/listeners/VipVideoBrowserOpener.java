/*
 * Click handler that starts the VIP video browser activity from the VIP video screen. It passes
 * one string extra whose key and value both come from StringDecryptor.decrypt. The intent names
 * its target class, so no intent filter is involved.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import zzy.devicetool.ToolVipVideoActivity;
import zzy.devicetool.ToolVipVideoBrowserActivity;

public final class VipVideoBrowserOpener implements View.OnClickListener {
    public final ToolVipVideoActivity activity;
    
    @Override
    public final void onClick(View v) {
        final ToolVipVideoActivity host = activity;
        final Intent intent = new Intent();
        intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        intent.setClass(host, ToolVipVideoBrowserActivity.class);
        host.startActivity(intent);
    }
    
    public VipVideoBrowserOpener(ToolVipVideoActivity activity) {
        this.activity = activity;
    }
}
