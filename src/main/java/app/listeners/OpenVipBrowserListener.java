/*
 * When clicked, starts ToolVipVideoBrowserActivity from ToolVipVideoActivity and passes one string
 * extra, whose key and value both come from StringDecryptor.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import zzy.devicetool.ToolVipVideoActivity;
import zzy.devicetool.ToolVipVideoBrowserActivity;

public final class OpenVipBrowserListener implements View.OnClickListener {
    public final ToolVipVideoActivity activity;

    @Override
    public final void onClick(View view) {
        ToolVipVideoActivity toolVipVideoActivity = this.activity;

        Intent intent = new Intent();
        intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // setClass makes this an explicit intent, so only that activity class is started.
        intent.setClass(toolVipVideoActivity, ToolVipVideoBrowserActivity.class);
        toolVipVideoActivity.startActivity(intent);

    }

    public OpenVipBrowserListener(final ToolVipVideoActivity activity) {
        this.activity = activity;
    }
}
