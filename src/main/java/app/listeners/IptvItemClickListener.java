/*
 * Click handler for one row of the IPTV list. It shows the loading dialog on the adapter's
 * activity, then starts a ResolveUrlTask for the row.
 */
package app.listeners;

import android.view.View;

import app.ads2.AppUtils;
import zzy.devicetool.ToolIptvActivity;

/**
 * IPTV list click event listening callback
 */
public final class IptvItemClickListener implements View.OnClickListener {
    /**
     * Recycler adapter object
     */
    public final ToolIptvActivity.Recyclerview1Adapter adapter;

    /**
     * Position of the clicked item
     */
    public final int position;

    public IptvItemClickListener(ToolIptvActivity.Recyclerview1Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.showLoading(adapter.activity);
        // The position is fixed when the listener is built, so a row rebound to another position
        // needs a new listener.
        new ResolveUrlTask(adapter, adapter.activity, position).start3();
    }
}
