/*
 * Dialog click handler for a single-choice list. It reads the checked row, shows a loading
 * indicator and then starts one of two screenshot-saving tasks on a new background thread. Row 0
 * runs SaveScreenshotTask2 and row 1 runs SaveScreenshotTask. SaveScreenshotTask and its scan
 * callback later dismiss AppUtils.progressDialog.
 */
package app.tools.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.ads2.AppUtils;
import zzy.devicetool.ui.recommend.ListToolFragment;

public final class ExportChoiceClick implements DialogInterface.OnClickListener {
    public final Context context;

    public ExportChoiceClick(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context2 = this.context;
        int insertCnt = ListToolFragment.loadInsertCnt;
        // 从DialogInterface中获取ListView来获取选中项位置
        ListView listView = ((AlertDialog) dialogInterface).getListView();
        int checkedItemPosition = listView.getCheckedItemPosition(); // 获取选中项的位置

        // 处理未选择的情况
        if (checkedItemPosition == -1) {
            return;
        }

        // The indicator is shown before the thread starts, so it is visible while the capture runs
        // off the UI thread.
        AppUtils.showLoading(context2);

        if (checkedItemPosition == 0) {
            try {
                new Thread(new SaveScreenshotTask2(context2)).start();
            } catch (Exception e) {
                // If creating or starting the thread throws, no task will dismiss the indicator,
                // so it is closed here.
                AppUtils.progressDialog.dismiss();
            }
        }

        if (checkedItemPosition == 1) {
            //保存截图分支
            try {
                new Thread(new SaveScreenshotTask(context2)).start();
            } catch (Exception e) {
                AppUtils.progressDialog.dismiss();
            }
        }
    }

}
