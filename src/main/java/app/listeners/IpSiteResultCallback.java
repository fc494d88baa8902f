/*
 * Shows a response as it is in the IP tool. It dismisses the progress dialog, makes the result
 * card visible and puts the raw response text in its text view.
 */
package app.listeners;

import app.core.callback.ErrorListener;

import android.view.View;

import app.ads2.AppUtils;
import zzy.devicetool.ToolIpSiteActivity;

public class IpSiteResultCallback extends ErrorListener {
    public final ToolIpSiteActivity activity;

    public IpSiteResultCallback(final ToolIpSiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final String response, final Exception exception) {
        AppUtils.progressDialog.dismiss();
        try {
            activity.card.setVisibility(View.VISIBLE);
            activity.textView.setText(response);
        } catch (final Exception ignored) {
            // ignore
        }
    }
}
