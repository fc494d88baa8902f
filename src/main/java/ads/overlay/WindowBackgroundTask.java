/*
 * A Runnable, posted on the main handler by BlurredBackgroundTask, that installs the prepared
 * drawable as the overlay activity window's background.
 */
package ads.overlay;

import android.graphics.drawable.Drawable;

public final class WindowBackgroundTask implements Runnable {
    public final Drawable background;
    public final BlurredBackgroundTask host;

    public WindowBackgroundTask(BlurredBackgroundTask blurredBackgroundTask, Drawable drawable) {
        this.host = blurredBackgroundTask;
        this.background = drawable;
    }

    @Override
    public final void run() {
        this.host.blurSource.activity.getWindow().setBackgroundDrawable(this.background);
    }
}
