/*
 * Updates a button label and a determinate progress bar from each download progress callback.
 */
package app.ads2;

import com.downloader.OnProgressListener;
import com.downloader.Progress;
import com.google.android.material.button.MaterialButton;

import android.widget.ProgressBar;

public final class DownloadProgressListener implements OnProgressListener {

    public final MaterialButton button;
    public final ProgressBar progressBar;

    public DownloadProgressListener(MaterialButton button, ProgressBar progressBar) {
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public final void onProgress(Progress progress) {
        // Multiplies before dividing in long arithmetic so integer division keeps precision: 512
        // of 2048 bytes gives 51200 / 2048 = 25.
        long percentage = (progress.currentBytes * 100L) / progress.totalBytes;

        button.setText(2131820925);
        progressBar.setIndeterminate(false);
        progressBar.setProgress((int) percentage);
    }
}
