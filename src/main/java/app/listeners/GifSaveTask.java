/*
 * Splits the GIF file at the activity's path into frames and writes each frame as an image through
 * AppUtils.saveBitmap into a folder built from path. It then asks the media scanner to index every
 * saved file. onPreExecute does the decoding and saving; onFinish closes the shared progress
 * dialog and shows an Alerter naming the folder. The first activity supplies the source file and
 * resources, and the second goes to BackgroundTask.
 */
package app.listeners;

import app.image.gif.GifDecoder;
import app.ads2.AppUtils;
import app.ads2.BackgroundTask;
import com.tapadoo.alerter.Alerter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import zzy.devicetool.R;
import zzy.devicetool.ToolGifActivity;

/**
 * Define a background task of GIF file storage tool
 */
public class GifSaveTask extends BackgroundTask {

    /**
     * Context object
     */
    public final ToolGifActivity gifActivity;

    /**
     * Save path
     */
    public final String path;

    public GifSaveTask(ToolGifActivity activity, Activity activity1, String path) {
        super(activity1);
        this.gifActivity = activity;
        this.path = path;
    }

    @Override
    public void onPreExecute() {
        // Decode the frames of the GIF and save each one as a picture
        final GifDecoder gifDecoder = new GifDecoder();
        try {
            // All decoded frames are held in memory together before any is written.
            ArrayList<Bitmap> frames = (ArrayList<Bitmap>) gifDecoder.decodeFrames(new FileInputStream(gifActivity.path));
            for (int q = 0, len = frames.size(); q < len; q++) {
                Bitmap bitmap = frames.get(q);
                // Each name is the GIF's file name plus the frame index plus a suffix; for
                // example, frame 3 of a.gif gets a.gif3 before the suffix, which keeps names
                // distinct within one run.
                String filePath = AppUtils.saveBitmap(this.gifActivity, bitmap, StringDecryptor.decrypt("") + path + StringDecryptor.decrypt(""), new File(gifActivity.path).getName() + q + StringDecryptor.decrypt(""));
                // One scan is queued per saved frame, each with its own ScanBroadcastListener tied
                // to this task.
                MediaScannerConnection.scanFile(gifActivity, new String[]{filePath}, null, new ScanBroadcastListener(this));
            }
        } catch (IOException e) {
            // A read or decode failure ends the loop; frames written before it stay on disk.
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        AppUtils.progressDialog.dismiss();
        Alerter builder = Alerter.create(gifActivity);
        builder.setTitle(R.string.operation_tip);
        builder.setText(gifActivity.getString(R.string.stored_at) + StringDecryptor.decrypt("") + path + StringDecryptor.decrypt(""));
        builder.setBackgroundColorInt(gifActivity.getResources().getColor(R.color.md_theme_dark_onPrimaryContainer));
        builder.show();
    }
}
