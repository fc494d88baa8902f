/*
 * Gives its view back-key behaviour by calling the held IPTV activity's onBackPressed on every
 * click.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolIptvActivity;

public final class IptvBackListener implements View.OnClickListener {
    public final ToolIptvActivity activity;

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

    public IptvBackListener(ToolIptvActivity activity) {
        this.activity = activity;
    }
}
