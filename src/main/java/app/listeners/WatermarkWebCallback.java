/*
 * Response handler for the de-watermark screen. It dismisses the progress dialog, parses the
 * string it receives as JSON, and replaces the activity's map with one nested object from it. It
 * then shows the web view and two layouts with an animated transition and loads a URL from that
 * map into the embedded web view.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.util.HashMap;

import app.ads2.AppUtils;
import app.core.callback.ErrorListener;
import zzy.devicetool.ToolDeWatermarkActivity;

public class WatermarkWebCallback extends ErrorListener {
    public final ToolDeWatermarkActivity activity;

    public WatermarkWebCallback(ToolDeWatermarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error, Exception err) {
        // Dismissed before parsing, so the spinner closes even when parsing fails.
        AppUtils.progressDialog.dismiss();
        try {
            activity.map = new Gson().fromJson(error, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The nested value is written back and parsed again to become a HashMap; a missing key
            // turns into JSON null, which makes map null, and the next get throws into the catch.
            activity.map = new Gson().fromJson(new Gson().toJson(activity.map.get(StringDecryptor.decrypt(""))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
            activity.web.setVisibility(View.VISIBLE);
            activity.linear1.setVisibility(View.VISIBLE);
            activity.linear2.setVisibility(View.VISIBLE);
            // The URL is trimmed to drop surrounding whitespace before it is loaded.
            activity.mAgentWeb.getWebCreator().getWebView()
                    .loadUrl(String.valueOf(activity.map.get(StringDecryptor.decrypt(""))).trim());
        } catch (Exception exception) {
        }
    }
}
