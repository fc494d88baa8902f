/*
 * Treats the string passed to onError as a JSON response. It pulls two nested values out by
 * decoded keys and makes the inner list the new activity.listmap, shown through a fresh
 * Recyclerview1Adapter under an animated transition. The progress dialog is closed first, so it
 * goes away even when parsing fails and the exception is swallowed.
 */
package app.listeners;

import app.ads2.AppUtils;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;
import app.core.callback.ErrorListener;
import zzy.devicetool.ToolIconSearchActivity;

public class IconSearchLoadCallback extends ErrorListener {
  public final ToolIconSearchActivity activity;


  @Override
  public void onError(String error, Exception e) {
    try {
      AppUtils.progressDialog.dismiss();
      activity.map = new Gson().fromJson(error,new TypeToken<HashMap<String, Object>>() {}.getType());
      // Each nested value is written back to JSON and parsed again, which turns Gson's untyped
      // object into a typed map or list.
      activity.map = new Gson().fromJson(new Gson().toJson(activity.map.get(StringDecoder.decrypt(""))),new TypeToken<HashMap<String, Object>>() {}.getType());
      activity.listmap = new Gson().fromJson(new Gson().toJson(activity.map.get(StringDecoder.decrypt(""))),new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
      TransitionManager.beginDelayedTransition(activity.srl, new AutoTransition());
      activity.rv.setAdapter(activity.new Recyclerview1Adapter(activity.listmap));
      activity.rv.getAdapter().notifyDataSetChanged();
    } catch (Exception ignored) {
    }
  }

  public IconSearchLoadCallback(ToolIconSearchActivity activity) {
    super();
    this.activity = activity;
  }
}
