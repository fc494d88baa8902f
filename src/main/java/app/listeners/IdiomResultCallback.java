/*
 * Turns a response into the idiom details screen. It dismisses the progress dialog and reveals the
 * result panel with an animated transition. It then cuts a piece of the response between two
 * markers, appends a suffix and parses the result as a JSON object. Seven of its entries fill
 * seven text views.
 */
package app.listeners;

import app.core.callback.ErrorListener;
import static app.listeners.StringDecryptor.decrypt;

import com.google.gson.reflect.TypeToken;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.util.HashMap;

import app.ads2.AppUtils;
import zzy.devicetool.ToolIdiomActivity;

public class IdiomResultCallback extends ErrorListener {
    public final ToolIdiomActivity activity;

    public IdiomResultCallback(final ToolIdiomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final String response, final Exception exception) {
        AppUtils.progressDialog.dismiss();
        try {
            // The panel becomes visible before parsing, so if parsing fails it shows whatever the
            // text views already held.
            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
            activity.linear.setVisibility(View.VISIBLE);
            // substringBetween takes the text between the two marker strings; the appended string
            // completes that piece so that Gson can parse it as an object.
            final HashMap<String, Object> data = new Gson().fromJson(
                    AppUtils.substringBetween(response, decrypt(""), decrypt(""))
                            .concat(decrypt("")),
                    new TypeToken<HashMap<String, Object>>() {}.getType()
            );
            // String.valueOf turns a missing entry into the text "null" rather than throwing, so
            // every later view is still filled.
            activity.textview1.setText(String.valueOf(data.get(decrypt(""))).trim());
            activity.textview2.setText(String.valueOf(data.get(decrypt(""))).trim());
            activity.textview3.setText(String.valueOf(data.get(decrypt(""))).trim());
            activity.textview4.setText(String.valueOf(data.get(decrypt(""))).trim());
            activity.textview5.setText(String.valueOf(data.get(decrypt(""))).trim());
            activity.textview6.setText(String.valueOf(data.get(decrypt(""))).trim());
            activity.textview7.setText(String.valueOf(data.get(decrypt(""))).trim());
        } catch (final Exception ignored) {
            // ignore
        }
    }
}
