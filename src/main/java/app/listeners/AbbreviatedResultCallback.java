/*
 * Turns a response into the result grid of the abbreviation tool. It dismisses the shared progress
 * dialog, empties the activity's map and list, and parses the response. One entry of the parsed
 * object becomes a list of strings, and each string goes into the list as a one-entry map. The
 * list is then shown in a two-column grid through a new adapter. Any failure while parsing or
 * updating views is swallowed, so the list stays empty.
 */
package app.listeners;

import app.core.callback.ErrorListener;
import static app.listeners.StringDecryptor.decrypt;

import com.google.gson.reflect.TypeToken;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads2.AppUtils;
import zzy.devicetool.ToolAbbreviatedActivity;

public class AbbreviatedResultCallback extends ErrorListener {
    public final ToolAbbreviatedActivity activity;

    public AbbreviatedResultCallback(final ToolAbbreviatedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final String response, final Exception exception) {
        AppUtils.progressDialog.dismiss();
        // Both are cleared before parsing, so old results never mix with the new ones, even when
        // parsing fails part way.
        activity.map.clear();
        activity.listmap.clear();
        try {
            // The first and last characters are cut off before parsing, so "x{...}y" becomes
            // "{...}". A response shorter than two characters makes substring throw, and the catch
            // below handles it.
            final HashMap<String, Object> top = new Gson().fromJson(
                    response.substring(1, response.length() - 1),
                    new TypeToken<HashMap<String, Object>>() {}.getType()
            );
            // Gson reads the entry as a generic object, so it is written back to JSON and read
            // again with a typed token to get ArrayList<String>. If the key is absent, the result
            // is null and jieguo.size() throws into the catch.
            final ArrayList<String> jieguo = new Gson().fromJson(
                    new Gson().toJson(top.get(decrypt(""))),
                    new TypeToken<ArrayList<String>>() {}.getType()
            );
            final String[] _arr = jieguo.toArray(new String[jieguo.size()]);
            for (final String u : _arr) {
                // Each row needs its own map, because listmap holds references; reusing one map
                // would make every row show the last string. After the loop, activity.map is the
                // last row's map.
                activity.map = new HashMap<>();
                activity.map.put(decrypt(""), u);
                activity.listmap.add(activity.map);
            }
            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
            activity.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            // A new adapter is built over the same listmap on each response; activity.new is
            // needed because Recyclerview1Adapter is an inner class of the activity.
            activity.rv.setAdapter(activity.new Recyclerview1Adapter(activity.listmap));
            activity.rv.getAdapter().notifyDataSetChanged();
        } catch (final Exception ignored) {
            // ignore
        }
    }
}
