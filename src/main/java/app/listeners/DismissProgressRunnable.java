/*
 * Stateless singleton Runnable that dismisses the shared AppUtils.progressDialog, so callers can
 * hand it to runOnUiThread.
 */
package app.listeners;

import app.ads2.AppUtils;

// 关闭进度运行器
public final class DismissProgressRunnable implements Runnable {

    public static final DismissProgressRunnable INSTANCE = new DismissProgressRunnable();

    @Override
    public void run() {
        AppUtils.progressDialog.dismiss();
    }
}
