/*
 * Posted to the UI thread to move the activity's progress bar to the reported value. For example,
 * progress 0.375 times 100 gives 37.5, and the int cast truncates it to 37.
 */
package app.listeners;

import androidx.core.widget.ContentLoadingProgressBar;

import zzy.devicetool.R;

import zzy.devicetool.ToolPictureHideActivity.HideTaskHolder;

public final class ProgressRunnable implements Runnable {
    public final HideTaskHolder owner;
    /**
     * Expected as a fraction from 0 to 1; the bar receives this value times 100.
     */
    public final float progress;

    public ProgressRunnable(HideTaskHolder progressReporter, float f) {
        this.owner = progressReporter;
        this.progress = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // progress is a fraction, the bar takes a percentage
        ((ContentLoadingProgressBar) this.owner.this$0.findViewById(R.id.progress_bar)).setProgress((int) (this.progress * 100.0F));
    }
}
