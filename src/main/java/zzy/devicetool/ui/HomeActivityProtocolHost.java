package zzy.devicetool.ui;

import app.ui.actions.dialog.ProtocolDialog;

/**
 * The consent dialog's listener: hands the agree/decline clicks back to the HomeActivity that shows it.
 */
public class HomeActivityProtocolHost implements ProtocolDialog.ProtocolListener {
    public final HomeActivity homeActivity;

    public HomeActivityProtocolHost(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }
}
