package app.listeners;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;
import app.core.callback.ErrorListener;
import zzy.devicetool.ToolIconSearchActivity;

/**
 * Appends the next page of icon search results. The string passed to onError is parsed as JSON,
 * its nested list goes into listmap1, and that list is added to the end of listmap with an
 * animated insert. A parsing failure is ignored and leaves listmap unchanged.
 */
public class IconSearchLoadMoreCallback extends ErrorListener {
  public final  ToolIconSearchActivity activity;

  @Override
  public void onError(String error, Exception e) {
    // The load-more indicator is finished before parsing, so it stops even when the data cannot be
    // read.
    activity.srl.finishLoadMore(false);
    try {
      activity.map = new Gson().fromJson(error,new TypeToken<HashMap<String, Object>>() {}.getType());
      activity.map = new Gson().fromJson(new Gson().toJson(activity.map.get(StringDecoder.decrypt(""))),new TypeToken<HashMap<String, Object>>() {}.getType());
      activity.listmap1 = new Gson().fromJson(new Gson().toJson(activity.map.get(StringDecoder.decrypt(""))),new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
      TransitionManager.beginDelayedTransition(activity.srl, new AutoTransition());
      activity.listmap.addAll(activity.listmap1);
      // The inserted range starts at the old size. For example, 20 existing items plus 10 new ones
      // gives a start of 30 - 10 = 20 and a count of 10.
      activity.rv.getAdapter().notifyItemRangeInserted(activity.listmap.size()-activity.listmap1.size(),activity.listmap1.size());
    } catch (Exception ignored) {
    }
  }

  public IconSearchLoadMoreCallback(ToolIconSearchActivity activity) {
    super();
    this.activity = activity;
  }
}
