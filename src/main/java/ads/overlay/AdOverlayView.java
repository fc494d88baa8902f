/*
 * A RelativeLayout that passes every touch it intercepts to a LinkActionMenu built from three
 * strings, unless touchLocked is set, and never takes the touch from its children.
 */
package ads.overlay;

import app.ads.browser.util.LinkActionMenu;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class AdOverlayView extends RelativeLayout {
    @VisibleForTesting
    public final LinkActionMenu touchRecorder;
    @VisibleForTesting
    public boolean touchLocked;

    public AdOverlayView(Context context, String str, String str2, String str3) {
        super(context);
        LinkActionMenu menu = new LinkActionMenu(context);
        menu.text = str;
        this.touchRecorder = menu;
        this.touchRecorder.url = str2;
        this.touchRecorder.title = str3;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchLocked) {
            this.touchRecorder.onTouchEvent(motionEvent);
        }
        // Returning false lets child views still receive every event; the menu only observes it.
        return false;
    }
}
