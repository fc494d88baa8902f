package app.listeners;

import android.media.MediaScannerConnection;

import java.io.File;

import app.ads2.AppUtils;
import app.ads2.UriPathUtils;
import zzy.devicetool.ToolExtractAudioActivity;

// 提取音频保存运行器
public final class ExtractAudioRunnable implements Runnable {

    // 活动实例
    public final ToolExtractAudioActivity activity;
    // 文件名
    public final String fileName;

    public ExtractAudioRunnable(ToolExtractAudioActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        ToolExtractAudioActivity activity = this.activity;
        String fileName = this.fileName;
        try {
            String sourcePath = activity.lj.getText().toString();
            String targetPath = UriPathUtils.getExternalStoragePath()
                    .concat(activity.getString(2131821263))
                    .concat(fileName);
            if (UriPathUtils.copyFile(sourcePath, targetPath)) {
                AppUtils.addToGallery(activity,
                        new File(UriPathUtils.getExternalStoragePath()
                                .concat(activity.getString(2131821263))
                                .concat(fileName)));
                MediaScannerConnection.scanFile(activity,
                        new String[]{UriPathUtils.getExternalStoragePath()
                                .concat(activity.getString(2131821263))
                                .concat(fileName)},
                        null,
                        new AudioScanCompletedListener(activity, fileName));
            } else {
                AppUtils.progressDialog.dismiss();
                AppUtils.showToast(activity.getString(2131820813));
            }
        } catch (Exception ignored) {

        }
    }
}
