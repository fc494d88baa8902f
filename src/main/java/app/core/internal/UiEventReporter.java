/*
 * Contract for reporting UI activity and resolving names: it covers touch and view tracking,
 * stack-trace reporting, a device id per Context, and name resolution for views, targets and
 * screens, where several methods accept null views, activities or screen names.
 */
package app.core.internal;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public interface UiEventReporter {

    @Deprecated
    void logLegacy(int x, int y, int action);

    void trackView(@Nullable View target);

    void reportStackTrace(StackTraceElement[] traces);

    String getDeviceId(Context context);

    void trackTouch(@Nullable MotionEvent event);

    String resolveViewName(Context context, @Nullable View view, @Nullable Activity activity);

    String resolveTargetName(Context context, @Nullable String screenName, @Nullable View view);

    String resolveScreenName(Context context, @Nullable String screenName,
                             @Nullable View currentView, @Nullable Activity activity);
}
