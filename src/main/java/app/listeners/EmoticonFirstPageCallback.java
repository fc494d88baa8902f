/*
 * Handles the first page of emoticon results. The first argument of onError is treated as the JSON
 * reply and parsed into a list of maps, which replaces listmap. The RecyclerView then gets a new
 * three-column vertical staggered grid and a new adapter over that list, animated by a delayed
 * transition on srl.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.ads2.AppUtils;
import app.core.callback.ErrorListener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import zzy.devicetool.ToolEmoticonActivity;

public class EmoticonFirstPageCallback extends ErrorListener {
    public final ToolEmoticonActivity activity;

    @Override
    public void onError(String errorCode, Exception error) {
        // The progress dialog is closed before parsing, so it disappears even when the reply
        // cannot be parsed.
        AppUtils.progressDialog.dismiss();
        // A parse failure throws before listmap is assigned, leaving the previous list and adapter
        // in place; all exceptions are ignored.
        try {
            activity.listmap = new Gson().fromJson(errorCode, new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(activity.srl, new AutoTransition());
            activity.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            activity.rv.setAdapter(activity.new Recyclerview1Adapter(activity.listmap));
            activity.rv.getAdapter().notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    public EmoticonFirstPageCallback(ToolEmoticonActivity activity) {
        this.activity = activity;
    }
}
