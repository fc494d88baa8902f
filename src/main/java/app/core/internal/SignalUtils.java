package app.core.internal;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.StringDecryptor;

// Describes an ad view and the touches on it as the JSON parts of the click and view signals.
public final class SignalUtils {

    private SignalUtils() {
    }

    public static Point getLocalPoint(MotionEvent event, @Nullable View view) {
        int[] location = new int[2];
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        return new Point((int) event.getRawX() - location[0], (int) event.getRawY() - location[1]);
    }

    public static JSONObject buildTouchJson(@Nullable String viewId, Context context, @Nullable Point down, @Nullable Point up) {
        JSONObject json = new JSONObject();
        try {
            if (down != null) {
                json.put(StringDecryptor.decrypt(""), pointJson(context, down));
            }
            if (up != null) {
                json.put(StringDecryptor.decrypt(""), pointJson(context, up));
            }
            json.put(StringDecryptor.decrypt(""), viewId);
        } catch (JSONException e) {
            Logger3.errorWithThrowable("", e);
        }
        return json;
    }

    public static JSONObject buildViewsJson(Context context, @Nullable Map assetViews, @Nullable Map clickableViews, @Nullable View adView, @Nullable ImageView.ScaleType scaleType) {
        JSONObject json = new JSONObject();
        if (assetViews == null || adView == null) {
            return json;
        }
        int[] adLocation = new int[2];
        adView.getLocationOnScreen(adLocation);
        Iterator iterator = assetViews.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object value = entry.getValue();
            View view = value instanceof View ? (View) value : null;
            if (view == null) {
                continue;
            }
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            try {
                JSONObject viewJson = rectJson(context, location[0] - adLocation[0], location[1] - adLocation[1], view.getWidth(), view.getHeight());
                viewJson.put(StringDecryptor.decrypt(""), clickableViews != null && clickableViews.containsKey(entry.getKey()));
                if (view instanceof ImageView && scaleType != null) {
                    viewJson.put(StringDecryptor.decrypt(""), scaleType.toString());
                }
                json.put(String.valueOf(entry.getKey()), viewJson);
            } catch (JSONException e) {
                Logger3.warn(StringDecryptor.decrypt(""));
            }
        }
        return json;
    }

    public static JSONObject buildLayoutJson(Context context, @Nullable View view) {
        JSONObject json = new JSONObject();
        if (view == null) {
            return json;
        }
        try {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            json.put(StringDecryptor.decrypt(""), rectJson(context, location[0], location[1], view.getWidth(), view.getHeight()));
            json.put(StringDecryptor.decrypt(""), rectJson(context, 0, 0, metrics.widthPixels, metrics.heightPixels));
        } catch (JSONException e) {
            Logger3.warn(StringDecryptor.decrypt(""));
        }
        return json;
    }

    public static JSONObject buildVisibilityJson(@Nullable View view) {
        JSONObject json = new JSONObject();
        if (view == null) {
            return json;
        }
        try {
            Rect visible = new Rect();
            boolean shown = view.isShown() && view.getGlobalVisibleRect(visible);
            json.put(StringDecryptor.decrypt(""), shown);
            json.put(StringDecryptor.decrypt(""), shown ? visible.width() * visible.height() : 0);
        } catch (JSONException e) {
            Logger3.warn(StringDecryptor.decrypt(""));
        }
        return json;
    }

    public static JSONObject buildMetaJson(Context context, @Nullable View view) {
        JSONObject json = new JSONObject();
        if (view == null) {
            return json;
        }
        try {
            json.put(StringDecryptor.decrypt(""), context.getResources().getConfiguration().orientation);
            json.put(StringDecryptor.decrypt(""), view.getWindowVisibility());
            json.put(StringDecryptor.decrypt(""), view.hasWindowFocus());
        } catch (JSONException e) {
            Logger3.warn(StringDecryptor.decrypt(""));
        }
        return json;
    }

    private static JSONObject pointJson(Context context, Point point) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecryptor.decrypt(""), toDp(context, point.x));
        json.put(StringDecryptor.decrypt(""), toDp(context, point.y));
        return json;
    }

    private static JSONObject rectJson(Context context, int x, int y, int width, int height) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecryptor.decrypt(""), toDp(context, x));
        json.put(StringDecryptor.decrypt(""), toDp(context, y));
        json.put(StringDecryptor.decrypt(""), toDp(context, width));
        json.put(StringDecryptor.decrypt(""), toDp(context, height));
        return json;
    }

    private static int toDp(Context context, int pixels) {
        return Math.round(pixels / context.getResources().getDisplayMetrics().density);
    }
}
