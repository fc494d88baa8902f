// Stand-in for the ad SDK's video-view helper, which the first commit lacks: it keeps the view's context and the view, and does nothing.
package app.core.internal;

import android.content.Context;
import android.view.View;

public final class ViewHelper {
    public final Context context;
    public final View view;

    public ViewHelper(Context context, View view) {
        this.context = context;
        this.view = view;
    }
}
