package app.listeners;

import OooO.OooOOo0.OooO00o.o00o0O.OooO00o;

import android.view.View;

import app.ads2.AppUtils;
import zzy.devicetool.ToolIpSiteActivity;

public class IpSiteResultCallback extends OooO00o {
    public final ToolIpSiteActivity activity;

    public IpSiteResultCallback(final ToolIpSiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OooO00o(final String response, final Exception exception) {
        AppUtils.loadingDialog.dismiss();
        try {
            activity.card.setVisibility(View.VISIBLE);
            activity.textView.setText(response);
        } catch (final Exception ignored) {
            // ignore
        }
    }
}
