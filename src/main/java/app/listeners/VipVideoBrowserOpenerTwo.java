/*
 * A second handler of the same shape: it builds an explicit intent for the VIP video browser
 * activity and adds one extra, with key and value taken from StringDecryptor.decrypt. It then
 * starts the intent from the host screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import zzy.devicetool.ToolVipVideoActivity;
import zzy.devicetool.ToolVipVideoBrowserActivity;

public final class VipVideoBrowserOpenerTwo implements View.OnClickListener {
    public final ToolVipVideoActivity activity;
    
    @Override
    public final void onClick(View it) {
        final ToolVipVideoActivity host = activity;
        final Intent intent = new Intent();
        intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        intent.setClass(host, ToolVipVideoBrowserActivity.class);
        host.startActivity(intent);
    }
    
    public VipVideoBrowserOpenerTwo(ToolVipVideoActivity activity) {
        this.activity = activity;
    }
}
