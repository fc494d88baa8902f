/*
 * Writes the bytes from the activity's getBytes(null) to a file in a subfolder of external
 * storage. The file name joins the list entry's name and date with fixed strings. onFinish then
 * dismisses the progress dialog and shows an Alerter containing the full path.
 */
package app.listeners;

import android.app.Activity;

import app.ads2.AppUtils;
import app.ads2.BackgroundTask;
import app.ads2.UriPathUtils;
import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolAppActivity;

/**
 * 后台任务：保存列表项对应的文件并提示保存位置
 */
public class SaveFileTask extends BackgroundTask {
    public final int position;

    public final ToolAppActivity.Recyclerview1Adapter adapter;

    public SaveFileTask(ToolAppActivity.Recyclerview1Adapter adapter, Activity activity, int position) {
        super(activity);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onPreExecute() {
        ToolAppActivity.saveFile(adapter.activity.getBytes(null), UriPathUtils.getExternalStoragePath().concat(StringDecryptor.decrypt("")), String.valueOf(adapter.activity.arrayList.get(position).name) + StringDecryptor.decrypt("") + String.valueOf(adapter.activity.arrayList.get(position).date) + StringDecryptor.decrypt(""));
    }

    @Override
    public void onFinish() {
        AppUtils.progressDialog.dismiss();
        // The path is rebuilt here from the same pieces as in onPreExecute. Any change to the
        // folder or file name must be made in both places, or the message will show a different
        // path from the one written.
        Alerter.create(adapter.activity).setTitle(2131821186).setText(adapter.activity.getString(2131821121) + UriPathUtils.getExternalStoragePath().concat(StringDecryptor.decrypt("")) + String.valueOf(adapter.activity.arrayList.get(position).name) + StringDecryptor.decrypt("") + String.valueOf(adapter.activity.arrayList.get(position).date) + StringDecryptor.decrypt("")).setBackgroundColorInt(adapter.activity.getResources().getColor(2131034442)).show();
    }
}
