/*
 * Dialog click handler for a single-choice list. On a rooted device it runs the shell command tied
 * to the checked row through ShellExecutor.runCommand. On an unrooted device it instead shows an
 * Alerter banner built from string and color resources.
 */
package app.tools.ui.listeners;

import app.listeners.StringDecryptor;
import app.ads2.ShellExecutor;
import com.tapadoo.alerter.Alerter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

import zzy.devicetool.ui.recommend.ListToolFragment;

public final class ToolChoiceClick implements DialogInterface.OnClickListener {
    public final ListToolFragment fragment;

    public ToolChoiceClick(ListToolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ListToolFragment fragment = this.fragment;
        // Throws NullPointerException if the handler was built without a fragment, before the list
        // is read.
        Objects.requireNonNull(fragment);
        int x = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        // A position of -1 means no row is checked, so nothing happens. Positions above 3 also
        // match no branch.
        if (x != -1) {
            // Root is checked before any command runs, so an unrooted device only ever gets the
            // banner.
            if (ShellExecutor.isRooted()) {
                if (x == 0) {
                    ShellExecutor.runCommand(StringDecryptor.decrypt(""), true);
                }
                if (x == 1) {
                    ShellExecutor.runCommand(StringDecryptor.decrypt(""), true);
                }
                if (x == 2) {
                    ShellExecutor.runCommand(StringDecryptor.decrypt(""), true);
                }
                if (x == 3) {
                    ShellExecutor.runCommand(StringDecryptor.decrypt(""), true);
                }
            } else {
                Alerter builder = Alerter.create(fragment.getActivity());
                builder.setTitle(2131821216);
                builder.setText(2131821283);
                builder.setBackgroundColorInt(fragment.mContext.getResources().getColor(2131034295));
                builder.show();
            }
        }
    }
}
