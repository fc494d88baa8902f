package app.listeners;

import OooO.OooO.OooO0o_2;
import OooO.OooO.OooOO0O_2;

import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

// 下载进度监听器
public final class DownloadProgressListener implements OooO0o_2 {

    // 按钮实例
    public final MaterialButton button;
    // 进度条实例
    public final ProgressBar bar;

    public DownloadProgressListener(MaterialButton button, ProgressBar bar) {
        this.button = button;
        this.bar = bar;
    }

    @Override
    public void OooO00o(OooOO0O_2 progress) {
        MaterialButton button = this.button;
        ProgressBar bar = this.bar;
        long percent = progress.OooO0o0 * 100L / progress.OooO0o;
        button.setText(2131820925);
        bar.setIndeterminate(false);
        bar.setProgress((int) percent);
    }
}
