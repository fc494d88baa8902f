/*
 * Appends one further page of emoticon results. The first argument is parsed as a JSON list of
 * maps into listmapa, which is added to the end of listmap. Only the newly inserted range is
 * reported to the existing adapter.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.core.callback.ErrorListener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import zzy.devicetool.ToolEmoticonActivity;

public class EmoticonLoadMoreCallback extends ErrorListener {
    public final ToolEmoticonActivity activity;

    @Override
    public void onError(String errorCode, Exception error) {
        try {
            // finishLoadMore(false) is called before parsing, so the load-more state on srl ends
            // even if parsing then throws.
            activity.srl.finishLoadMore(false);
            activity.listmapa = new Gson().fromJson(errorCode, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            TransitionManager.beginDelayedTransition(activity.srl, new AutoTransition());
            activity.listmap.addAll(activity.listmapa);
            // The inserted range starts at the old size. For example, 30 items plus 12 new gives
            // size 42, so the insert is reported at start 42 - 12 = 30 with count 12.
            activity.rv.getAdapter().notifyItemRangeInserted(activity.listmap.size() - activity.listmapa.size(), activity.listmapa.size());
        } catch (Exception ignored) {
        }
    }

    public EmoticonLoadMoreCallback(ToolEmoticonActivity activity) {
        this.activity = activity;
    }
}
