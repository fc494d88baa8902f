/*
 * Builds the history screen's list from a text response delivered through ErrorListener.onError.
 * It closes the shared progress dialog and cuts a section out of the response between two markers.
 * It splits that section into items, turns each item into a four-entry map appended to the
 * activity's listmap, and then shows the list in a two-column staggered grid.
 */
package app.listeners;

import app.core.callback.ErrorListener;
import app.ads2.AppUtils;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.HashMap;

import zzy.devicetool.ToolHistoryActivity;

public class HistoryResponseCallback extends ErrorListener {

    public final ToolHistoryActivity activity;

    @Override
    public void onError(String response, Exception e) {
        AppUtils.progressDialog.dismiss();
        // Any exception in this block is swallowed, so a malformed response leaves the grid as it
        // was, or with the cleared lists if the failure comes later.
        try {
            // Both collections are emptied first so that a repeated response replaces the rows
            // instead of adding to them.
            activity.map.clear();
            activity.listmap.clear();
            String s = AppUtils.substringBetween(response, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            String separator = StringDecryptor.decrypt("");
            String list[] = s.split(separator);
            for (String item : list) {
                // A fresh map is needed for every item because listmap stores references; reusing
                // one map would make every row show the last item.
                activity.map = new HashMap<>();
                activity.map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(item, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                // The start marker here is itself cut from the item, plus a fixed suffix, so this
                // value depends on the item's own contents.
                activity.map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(item, AppUtils.substringBetween(item, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")) + StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                activity.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + AppUtils.substringBetween(item, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                activity.map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(item, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                activity.listmap.add(activity.map);
            }
            // Span count 2 with orientation 1, which is StaggeredGridLayoutManager.VERTICAL, gives
            // two vertical columns.
            activity.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            activity.rv.setAdapter(activity.new Recyclerview1Adapter(activity.listmap));
            activity.rv.getAdapter().notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    public HistoryResponseCallback(final ToolHistoryActivity activity) {
        this.activity = activity;
    }
}
