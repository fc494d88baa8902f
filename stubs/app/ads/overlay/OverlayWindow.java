// Replacement for the floating-window library's window (not on Maven Central): adds the configured content view to the
// window manager, inside the activity (DisplayMode.ALWAYS, on the activity's window token) or over other apps.
package app.ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.ads.config.OverlayConfig;
import app.ads.mode.DisplayMode;
import app.ads.util.ActivityTracker;

public final class OverlayWindow {
    public final Context context;
    public final OverlayConfig config;
    public View view;

    public OverlayWindow(Context context, OverlayConfig config) {
        this.context = context;
        this.config = config;
    }

    private Activity activity() {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return ActivityTracker.currentActivity == null ? null : ActivityTracker.currentActivity.get();
    }

    /** The window token of the activity an in-app window is shown on; null while the activity's window is not attached. */
    public IBinder getAnchor() {
        Activity activity = activity();
        return activity == null ? null : activity.getWindow().getDecorView().getWindowToken();
    }

    /** Adds the window; tells the callbacks and answers whether it was added. */
    public boolean create() {
        View content = config.contentView;
        if (content == null && config.contentId != null) {
            content = LayoutInflater.from(context).inflate(config.contentId, null);
        }
        String failure = null;
        if (content == null) {
            failure = "No content view";
        } else {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            params.gravity = config.timeout;
            params.x = ((Number) config.offsets.getFirst()).intValue();
            params.y = ((Number) config.offsets.getSecond()).intValue();
            if (config.displayMode == DisplayMode.ALWAYS) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
                params.token = getAnchor();
            } else {
                params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE;
            }
            try {
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(content, params);
                view = content;
            } catch (RuntimeException e) {
                failure = String.valueOf(e.getMessage());
            }
        }
        if (config.callbacks != null) {
            config.callbacks.onCreateResult(failure == null, failure, view);
        }
        return failure == null;
    }
}
