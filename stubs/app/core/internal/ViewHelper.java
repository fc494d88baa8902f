// Stand-in for the ad SDK's video-view helper, which the first commit lacks: it keeps the view's context, the view and
// the mute/rate settings the web view's commands set, and does nothing with them.
package app.core.internal;

import android.content.Context;
import android.view.View;

public final class ViewHelper {
    public final Context context;
    public final View view;
    public boolean muted;
    public float rate;

    public ViewHelper(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public void apply() {
    }
}
