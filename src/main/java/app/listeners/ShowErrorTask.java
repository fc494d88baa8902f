/*
 * UI-thread step that reports a failure: it closes the shared progress dialog and shows an error
 * alert whose text is the message carried by the given ErrorType.
 */
package app.listeners;

import app.core.parser.status.ErrorType;
import app.ads2.AppUtils;
import com.tapadoo.alerter.Alerter;
import zzy.devicetool.R;

public final class ShowErrorTask implements Runnable {
    public final UiThreadCallbackHandler holder;
    public final ErrorType result;

    public ShowErrorTask(UiThreadCallbackHandler holder, ErrorType result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void run() {
        AppUtils.progressDialog.dismiss();
        Alerter dialog = Alerter.create(holder.activity);
        dialog.setTitle(R.string.error_1);
        String s = result.message;
        // A null message becomes an empty string, so the alert still shows with just its title and
        // no text.
        if (s == null) {
            s = "";
        }
        dialog.setText(s);
        dialog.setBackgroundColorInt(holder.activity.getResources().getColor(R.color.colorAccentLight));
        dialog.show();
    }
}
