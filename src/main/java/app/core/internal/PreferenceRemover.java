/*
 * Deletes the keys in a JSON array string, read from params under a resolved field name, from the
 * default SharedPreferences of the owner view's context.
 */
package app.core.internal;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import ads.webview.client.AppContainer;
import common.text.Lookup;

/**
 * An action that removes the preference keys given as a JSON array in the parameters.
 */
public final class PreferenceRemover implements Handler2 {

  @Override
  public void handle(Object owner, Map params) {
    BrowserWebView pageView = (BrowserWebView) owner;
    String keysField = Lookup.resolve("");

    String keysJson = (String) params.get(keysField);
    try {
      JSONArray array = new JSONArray(keysJson);
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(pageView.getContext());
      SharedPreferences.Editor edit = prefs.edit();
      for (int idx = 0; idx < array.length(); ++idx) {
        String key = array.getString(idx);
        edit.remove(key);
      }
      // All removals share one editor and take effect together through asynchronous apply. A
      // JSONException at any point skips apply, so no key is removed, and the error goes to
      // ErrorReporter4 instead.
      edit.apply();
    } catch (JSONException e) {
      String message = Lookup.resolve("");
      SdkInitializer env = AppContainer.INSTANCE.sdkInitializer;
      ErrorReporter4 reporter = ErrorReporter4.create(env.appContext, env.config);
      reporter.report(e, message);
    }
  }
}
