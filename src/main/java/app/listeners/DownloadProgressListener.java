/*
 * Download progress callback that turns each byte count into a percentage and shows it on a
 * determinate ProgressBar while setting the button's label.
 */
package app.listeners;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

// 下载进度监听器
public final class DownloadProgressListener implements OnProgressListener {

    // 按钮实例
    public final MaterialButton button;
    // 进度条实例
    public final ProgressBar bar;

    public DownloadProgressListener(MaterialButton button, ProgressBar bar) {
        this.button = button;
        this.bar = bar;
    }

    @Override
    public void onProgress(Progress progress) {
        MaterialButton button = this.button;
        ProgressBar bar = this.bar;
        // Multiplying by 100 before dividing keeps integer precision in long arithmetic, e.g.
        // 512000 of 2048000 bytes gives 51200000 / 2048000 = 25.
        long percent = progress.currentBytes * 100L / progress.totalBytes;
        button.setText(2131820925);
        bar.setIndeterminate(false);
        bar.setProgress((int) percent);
    }
}
