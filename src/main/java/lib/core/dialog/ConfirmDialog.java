package lib.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/**
 * Asks the user to confirm an app download an ad wants to start (SplashAdManager's download-confirm listener):
 * shows the download info in messageView; the confirm button answers onConfirm(), the cancel button and
 * dismissing the dialog answer onCancel(). The callback is answered once.
 */
public class ConfirmDialog extends Dialog {
    public final TextView messageView;
    private final DownloadConfirmCallBack callBack;
    private boolean answered;

    public ConfirmDialog(Activity activity, String info, DownloadConfirmCallBack callBack) {
        super(activity);
        this.callBack = callBack;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        messageView = new TextView(activity);
        messageView.setText(info);
        root.addView(messageView);
        Button confirm = new Button(activity);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> answer(true));
        root.addView(confirm);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> answer(false));
        root.addView(cancel);
        setContentView(root);
        setOnCancelListener(d -> answer(false));
    }

    private void answer(boolean confirmed) {
        if (answered) {
            return;
        }
        answered = true;
        dismiss();
        if (callBack != null) {
            if (confirmed) {
                callBack.onConfirm();
            } else {
                callBack.onCancel();
            }
        }
    }
}
