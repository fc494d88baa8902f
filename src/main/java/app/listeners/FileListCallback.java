/*
 * Download listener for the avatar maker. When a download completes it hides the progress bar and
 * closes the dialog, then unzips the downloaded archive into a folder under external storage and
 * lists that folder. An empty folder triggers another download through the activity. Otherwise
 * each file path becomes a row in the activity's shared listmap and the RecyclerView gets a new
 * adapter. onError has no body, so download errors change nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import app.ads2.UriPathUtils;
import app.ads2.ZipExtractor;
import zzy.devicetool.ToolAvatarMakeActivity;
import zzy.devicetool.ToolQqVoiceActivity;

public class FileListCallback implements OnDownloadListener {

    public final ToolAvatarMakeActivity activity;
    public final ProgressBar progressBar;
    public final AlertDialog dialog;
    public final String basePath;
    public final TextInputEditText nameInput;

    public FileListCallback(ToolAvatarMakeActivity activity, ProgressBar progressBar, AlertDialog dialog, String basePath, TextInputEditText nameInput) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.dialog = dialog;
        this.basePath = basePath;
        this.nameInput = nameInput;
    }

    @Override
    public void onDownloadComplete() {
        progressBar.setVisibility(View.GONE);
        dialog.dismiss();
        try {
            // Both paths are built by plain string concatenation with no separators added. The
            // archive is external storage + basePath + the name typed into nameInput.
            ZipExtractor.unzip(UriPathUtils.getExternalStoragePath()
                    .concat(basePath) +
                    nameInput.getText(), UriPathUtils.getExternalStoragePath()
                    .concat(StringDecryptor.decrypt("")));
            String myPath = UriPathUtils.getExternalStoragePath().concat(StringDecryptor.decrypt(""));
            // The order returned by listFileSortByModifyTime is the order in which rows are
            // appended.
            List<File> list = ToolQqVoiceActivity.listFileSortByModifyTime(myPath);
            if (list.size() == 0) {
                activity.Download(activity, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""));
            } else {
                // A new map is made per file because listmap stores references, and reusing one
                // map would give every row the same path. Rows are appended to whatever listmap
                // already holds. The adapter is rebuilt on every pass: with 3 files it is replaced
                // 3 times, and the last adapter holds all 3 new rows.
                for (File file : list) {
                    activity.map = new HashMap<>();
                    activity.map.put(StringDecryptor.decrypt(""), file.toString());
                    activity.listmap.add(activity.map);
                    TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
                    activity.rv.setAdapter(activity.new Recyclerview1Adapter(activity.listmap));
                    activity.rv.getAdapter().notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Error error) {

    }
}
