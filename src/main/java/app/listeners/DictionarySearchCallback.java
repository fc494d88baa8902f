/*
 * Handles the first response of a lookup and chains a second request whose URL ends with the text
 * in the activity's input field. The first response is cut between two markers, given a fixed
 * suffix and parsed into activity.map, and one value in that map selects which of two request
 * forms is sent. Each second-request callback dismisses the shared progress dialog, rebuilds
 * activity.listmap and shows it in the activity's RecyclerView with an animated transition. Parse
 * failures at any stage are swallowed, and the list view is then left as it was.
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
import app.upload.UploadTask;
import app.core.callback.ErrorListener;
import zzy.devicetool.ToolDictionaryActivity;

public class DictionarySearchCallback extends ErrorListener {
    public final ToolDictionaryActivity activity;

    public DictionarySearchCallback(ToolDictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String tag, Exception error) {
        try {
            // Only the text between two fixed markers is kept and a fixed suffix is appended, so
            // together they must parse as a JSON object; otherwise Gson throws and the outer catch
            // ends the handler without sending a second request.
            activity.map = new Gson().fromJson(AppUtils.substringBetween(tag, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")).concat(StringDecryptor.decrypt("")), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            UploadTask upload;
            ErrorListener listener;
            // The branch depends only on whether the string form of one map entry contains a fixed
            // substring; if that key is absent, get returns null, toString throws and the outer
            // catch skips the second request.
            if (activity.map.get(StringDecryptor.decrypt("")).toString().contains(StringDecryptor.decrypt(""))) {
                // The input text is read when this response arrives, not when the first request
                // was sent.
                upload = UploadTask.create(activity, StringDecryptor.decrypt("") + activity.textInputEditText.getText());
                upload.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                listener = new ErrorListener() {
                    @Override
                    public void onError(String tag2, Exception error) {
                        // Dismissed before parsing so the progress dialog closes even when the
                        // parse below fails.
                        AppUtils.progressDialog.dismiss();
                        try {
                            activity.map.clear();
                            activity.listmap.clear();

                            // This branch expects a JSON array between the markers, and each array
                            // element becomes one row map in listmap.
                            activity.listmap = new Gson().fromJson(AppUtils.substringBetween(tag2, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")).concat(StringDecryptor.decrypt("")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
                            activity.rv.setVisibility(View.VISIBLE);
                            // A new adapter is built instead of reusing the old one, because
                            // listmap now refers to a different list object.
                            activity.rv.setAdapter(activity.new Recyclerview1Adapter(activity.listmap));
                            activity.rv.getAdapter().notifyDataSetChanged();
                        } catch (Exception ignored) {
                        }
                    }
                };
            } else {
                upload = UploadTask.create(activity, StringDecryptor.decrypt("") + activity.textInputEditText.getText());
                upload.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                listener = new ErrorListener() {
                    @Override
                    public void onError(String tag2, Exception error) {
                        AppUtils.progressDialog.dismiss();
                        try {
                            activity.map.clear();
                            activity.listmap.clear();
                            activity.map = new Gson().fromJson(tag2, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // Each of these two steps takes one nested value, turns it back into
                            // JSON with Gson and parses it again as a HashMap, descending one
                            // level into the response object.
                            activity.map = new Gson().fromJson(new Gson().toJson(activity.map.get(StringDecryptor.decrypt(""))), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            activity.map = new Gson().fromJson(new Gson().toJson(activity.map.get(StringDecryptor.decrypt(""))), new TypeToken<HashMap<String, Object>>() {
                            }.getType());


                            // The innermost object becomes the only row, so this branch shows a
                            // one-item list.
                            activity.listmap.add(activity.map);
                            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
                            activity.rv.setVisibility(View.VISIBLE);
                            activity.rv.setAdapter(activity.new Recyclerview1Adapter(activity.listmap));
                            activity.rv.getAdapter().notifyDataSetChanged();
                        } catch (Exception ignored) {
                        }
                    }
                };

            }
            // Assigned before get() starts the request so the chosen callback is in place when the
            // response is delivered.
            upload.listener = listener;
            upload.get();
        } catch (Exception ignored) {

        }
    }
}
