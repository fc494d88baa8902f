/*
 * Plain holder for the protocol dialog's context, views and listener. ProtocolListener is an empty
 * marker interface, and the agree and decline handlers cast it to HomeActivityProtocolHost.
 */
package app.ui.actions.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class ProtocolDialog {
    public ProtocolListener listener;
    public Context context;
    public TextView titleView;
    public Dialog dialog;
    public TextView declineButton;
    public TextView agreeButton;

    public ProtocolDialog(Context context) {
        this.context = context;
    }

    public interface ProtocolListener {}
}
