/*
 * Parses a response string into the activity's map and shows one of its entries as text in a card
 * revealed with an animated transition.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;
import app.core.callback.ErrorListener;
import zzy.devicetool.ToolNeteaseSongActivity;

public class NeteaseSongCallback extends ErrorListener {
    public final ToolNeteaseSongActivity activity;

    public NeteaseSongCallback(ToolNeteaseSongActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("")
    @Override
    public void onError(String tag, Exception error) {
        // Dismissed before parsing so the progress dialog closes whether or not the parse
        // succeeds.
        AppUtils.progressDialog.dismiss();
        try {
            activity.map = new Gson().fromJson(tag, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
            activity.card.setVisibility(View.VISIBLE);
            // The cast requires a string entry; a JSON number, which Gson reads as Double, throws
            // ClassCastException, leaving the card visible but its text unchanged.
            activity.textView.setText((CharSequence) activity.map.get(StringDecryptor.decrypt("")));
        } catch (Exception ignored) {
        }
    }
}
