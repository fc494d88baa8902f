// Stand-in for the ad SDK's in-process view/touch signal collector, which the first commit lacks: it collects nothing and names nothing ("").
package app.core.internal;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** SdkBridge's primary delegate: every event is dropped, every name and id is "" (what SdkBridge answers without one). */
public class PlanBuilder implements UiEventReporter {
    /** No collector option set. */
    public static final int FLAG_NONE = 0;

    public PlanBuilder(Context context, String versionName, boolean enabled) {
    }

    @Override
    public void logLegacy(int x, int y, int action) {
    }

    @Override
    public void trackView(View target) {
    }

    @Override
    public void reportStackTrace(StackTraceElement[] traces) {
    }

    @Override
    public String getDeviceId(Context context) {
        return "";
    }

    @Override
    public void trackTouch(MotionEvent event) {
    }

    @Override
    public String resolveViewName(Context context, View view, Activity activity) {
        return "";
    }

    @Override
    public String resolveTargetName(Context context, String screenName, View view) {
        return "";
    }

    @Override
    public String resolveScreenName(Context context, String screenName, View currentView, Activity activity) {
        return "";
    }
}
