/*
 * Parses a loaded page into list rows for ToolVideoActivity during a load-more. The text is cut
 * between two markers and split into segments, and each segment becomes a map of three extracted
 * values. The new maps are gathered in the activity's listmap1, appended to listmap, and the
 * RecyclerView adapter is told which range was inserted.
 */
package app.tool.callbacks;

import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import app.core.callback.ErrorListener;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import zzy.devicetool.yellow.ToolVideoActivity;

public class  VideoLoadCallback extends ErrorListener {

    public final ToolVideoActivity activity;

    public VideoLoadCallback(ToolVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String result, Exception error) {
        // The load-more indicator is closed with a false flag before parsing starts, so it is
        // ended even if parsing throws.
        activity.srl.finishLoadMore(false);
        try {
            activity.list.clear();
            activity.list = new ArrayList<String>(Arrays.asList(AppUtils.substringBetween(result, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")).split(StringDecryptor.decrypt(""))));
            for (int i = 0; i < activity.list.size(); i++) {
                activity.map = new HashMap<>();
                activity.map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(activity.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                activity.map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(activity.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                activity.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + AppUtils.substringBetween(AppUtils.substringBetween(activity.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")) + StringDecryptor.decrypt(""));
                activity.listmap1.add(activity.map);
            }
            TransitionManager.beginDelayedTransition(activity.srl, new AutoTransition());
            activity.listmap.addAll(activity.listmap1);
            // The range starts at the old size: with 10 rows already shown and 5 new maps, listmap
            // grows to 15 and rows 10 through 14 are reported as inserted.
            activity.rv.getAdapter().notifyItemRangeInserted(activity.listmap.size() - activity.listmap1.size(), activity.listmap1.size());
        } catch (Exception ignored) {
        }
    }
}
