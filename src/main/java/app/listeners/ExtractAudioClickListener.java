/*
 * Starts audio extraction from the path typed into the activity's lj field. An empty field shows
 * an error banner. Otherwise the file or directory size is measured and inputs of 1024 MB or more
 * are refused with a toast. Smaller inputs get a loading dialog, the output directory is created
 * if it is absent, and an ExtractAudioRunnable runs on a new thread with an output path built from
 * the current timestamp.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads2.AppUtils;
import app.ads2.UriPathUtils;
import com.tapadoo.alerter.Alerter;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolExtractAudioActivity;

public final class ExtractAudioClickListener implements View.OnClickListener {
    public final ToolExtractAudioActivity host;

    public ExtractAudioClickListener(ToolExtractAudioActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        if (TextUtils.isEmpty(host.lj.getText().toString())) {
            Alerter c_dialog = Alerter.create(host);
            c_dialog.setTitle(2131821295);
            c_dialog.setText(2131821442);
            c_dialog.setBackgroundColorInt(host.getResources().getColor(2131034295));
            c_dialog.show();
        } else {
            String path = host.lj.getText().toString();
            long size = 0;
            File f = new File(path);
            try {
                // If measuring throws, the error is printed and logged and size stays 0, so the
                // size check below passes and extraction goes ahead.
                size = f.isDirectory() ? AppUtils.directorySize(f) : AppUtils.fileSize(f);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
            // size in megabytes
            String s = new DecimalFormat(StringDecryptor.decrypt("")).format(size / 1.048576E06);
            // Example: 2,147,483,648 bytes / 1,048,576 gives 2048, which is refused; 524,288,000
            // bytes gives 500, which proceeds.
            if (Double.valueOf(s) >= 1024) {
                AppUtils.showToast(host.getString(2131821209));
            } else {
                AppUtils.showLoading(host);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""));
                String times = simpleDateFormat.format(new Date());
                if (!UriPathUtils.fileExists(UriPathUtils.getExternalStoragePath().concat(host.getString(2131821263)))) {
                    UriPathUtils.ensureDirectory(UriPathUtils.getExternalStoragePath().concat(host.getString(2131821263)));
                }
                String outpath = UiHelper.buildDecodedStringDecoded("", new StringBuilder(), times, "");
                new Thread(new ExtractAudioRunnable(host, outpath)).start();
            }
        }
    }
}
