/*
 * Handles a paging reply for the wallpaper list. It first ends the load-more state on the refresh
 * layout, then parses the JSON reply through two nested keys into a list of row maps. Those rows
 * are appended to the activity's listmap, and only the inserted range is reported to the adapter.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import app.core.callback.ErrorListener;
import zzy.devicetool.ToolWallpaper1Activity;

public class LoadMoreCallback extends ErrorListener {

    public final ToolWallpaper1Activity activity;

    public LoadMoreCallback(ToolWallpaper1Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(String data, Exception err) {

        // Called before parsing and without checking err, so the load-more state ends on every
        // reply, even one that fails to parse.
        activity.srl.finishLoadMore(false);
        try {
            //   Gson 解析
            final Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<HashMap<String, Object>>() {
            }.getType();
            activity.map = gson.fromJson(data, type);
            final Gson gson1 = new Gson();
            final String str = StringDecryptor.decrypt("");
            java.lang.reflect.Type type1 = new TypeToken<HashMap<String, Object>>() {
            }.getType();
            // Gson returns nested values as generic maps and lists, so each level is turned back
            // into JSON and re-parsed into the wanted type. A missing key gives null, which
            // round-trips through "null" back to null; the next get then throws, and the catch
            // swallows it.
            activity.map1 = gson1.fromJson(gson1.toJson(activity.map.get(str)), type1);
            final Gson gson2 = new Gson();
            final String str2 = StringDecryptor.decrypt("");
            java.lang.reflect.Type type2 = new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType();
            activity.listmap1 = gson2.fromJson(gson2.toJson(activity.map1.get(str2)), type2);
            TransitionManager.beginDelayedTransition(activity.srl, new AutoTransition());
            // activity.map, map1 and listmap1 are activity fields, so each reply overwrites the
            // previous reply's parse results.
            activity.listmap.addAll(activity.listmap1);

            // The range starts at the old size. For example, with 20 rows shown and 10 arriving,
            // addAll makes 30 and the notify covers positions 20 to 29.
            activity.rv.getAdapter().notifyItemRangeInserted(activity.listmap.size() - activity.listmap1.size(), activity.listmap1.size());
        } catch (Exception e) {
        }

    }
}
