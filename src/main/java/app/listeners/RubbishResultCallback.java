/*
 * Network callback for the cleanup tool that parses the JSON response in its onError method and
 * fills the activity's result card. It first dismisses the shared progress dialog. It then reads a
 * nested object from the top-level map, puts one of its text fields in the first text view, and
 * joins a string list from it into the second.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;
import app.core.callback.ErrorListener;
import zzy.devicetool.ToolRubbishActivity;

public class RubbishResultCallback extends ErrorListener {
    public final ToolRubbishActivity activity;
    
    @Override
    public void onError(String response, Exception e) {
        AppUtils.progressDialog.dismiss();
        try {
            final HashMap<String, Object> map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Gson turns the nested value into a generic object; writing it back with toJson and
            // parsing it again yields a HashMap that can be read by key.
            final Object hashMap = new Gson().fromJson(new Gson().toJson(map.get(StringDecryptor.decrypt(""))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
            activity.cardview1.setVisibility(View.VISIBLE);
            activity.textview1.setText((CharSequence)((HashMap<String, Object>)hashMap).get(StringDecryptor.decrypt("")));
            final ArrayList<String> list = new Gson().fromJson(new Gson().toJson(((HashMap<String, Object>)hashMap).get(StringDecryptor.decrypt(""))), new TypeToken<ArrayList<String>>() {
            }.getType());
            final String[] array = list.toArray(new String[list.size()]);
            final StringBuilder sb = new StringBuilder();
            // Each entry is followed by a blank line
            for (String line : array) {
                // For entries "a" and "b" the builder holds a, two newlines, b, two newlines; trim
                // then removes the trailing pair, leaving a, a blank line, b.
                sb.append(line).append("\n").append("\n");
            }
            activity.textview2.setText(sb.toString().trim());
        }
        catch (Exception ignored) {}
    }

    public RubbishResultCallback(final ToolRubbishActivity activity) {
        this.activity = activity;
    }
}
