/*
 * Decline-button handler that closes the host's protocol tip dialog and finishes the home activity
 * without storing an acceptance flag. It does nothing while no listener is set.
 */
package app.ui.actions.dialog;

import android.view.View;

import zzy.devicetool.ui.HomeActivityProtocolHost;

public class ProtocolDeclineClick implements View.OnClickListener {
    public final ProtocolDialog protocolDialog;

    public ProtocolDeclineClick(ProtocolDialog dialog) {
        this.protocolDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (protocolDialog.listener != null) {
            HomeActivityProtocolHost activity = (HomeActivityProtocolHost) protocolDialog.listener;

            activity.homeActivity.userProtocolTipDialog.dialog.dismiss();
            activity.homeActivity.finish();
        }
    }
}
