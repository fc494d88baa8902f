/*
 * After dismissing the progress dialog, parses a response as a JSON object and shows one entry's
 * text in a card revealed with an animated transition.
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
import zzy.devicetool.ToolYsjxActivity;

public class YsjxResponseCallback extends ErrorListener {
    public final ToolYsjxActivity activity;

    public YsjxResponseCallback(ToolYsjxActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onError(String tag, Exception error) {
        // Dismissed first so the progress dialog closes even when the response fails to parse.
        AppUtils.progressDialog.dismiss();
        try {
            HashMap response = new Gson().fromJson(tag, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
            activity.card.setVisibility(View.VISIBLE);
            // If the key is absent, get returns null and the TextView shows empty text; a value
            // that is not a string throws ClassCastException, which the catch swallows.
            activity.textView.setText((CharSequence) response.get(StringDecryptor.decrypt("BhoF")));
        } catch (Exception ignored) {
        }
    }
}
