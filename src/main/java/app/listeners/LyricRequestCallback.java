/*
 * Parses a response string as a JSON object, reads one text entry from it and loads that text into
 * the activity's LrcView on the UI thread.
 */
package app.listeners;

import app.ads2.AppUtils;
import com.google.gson.Gson;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;
import app.core.callback.ErrorListener;
import me.wcy.lrcview.LrcView;

import zzy.devicetool.ToolMusicActivity;

public class LyricRequestCallback extends ErrorListener {
    public final ToolMusicActivity.Recyclerview1Adapter adapter;

    public LyricRequestCallback(ToolMusicActivity.Recyclerview1Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(String tag, Exception error) {
        try {
            HashMap map1 = new Gson().fromJson(tag, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            LrcView lrcView = adapter.activity.lrcView;
            String newLrc = (String) map1.get(StringDecryptor.decrypt(""));
            // loadLrc goes through the view's runOnUi so that the view is updated on the UI
            // thread.
            lrcView.runOnUi(() -> lrcView.loadLrc(newLrc, null));
        } catch (Exception ignored) {
            // The progress dialog is dismissed here only, so it closes only when parsing or
            // loading throws.
            AppUtils.progressDialog.dismiss();
        }
    }
}
