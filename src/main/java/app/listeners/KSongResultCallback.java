/*
 * Handles a response that arrives through the ErrorListener callback. It dismisses the shared
 * progress dialog, parses the response as a JSON object into a map, animates the root layout,
 * shows the result card and puts one map field into the text view.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.util.HashMap;

import app.ads2.AppUtils;
import app.core.callback.ErrorListener;
import com.google.gson.reflect.TypeToken;
import zzy.devicetool.ToolKSongActivity;

/**
 * KSong结果回调 - 解析JSON响应并显示结果
 */
public class KSongResultCallback extends ErrorListener {
    public final ToolKSongActivity activity;

    public KSongResultCallback(ToolKSongActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("")
    public void onError(String response, Exception error) {
        // The dialog is dismissed before parsing, so it closes even when the parse fails.
        AppUtils.progressDialog.dismiss();
        try {
            HashMap<String, Object> responseMap = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
            activity.card.setVisibility(View.VISIBLE);
            // The cast assumes the field holds a string. A parse failure or a non-string value is
            // swallowed by the empty catch, leaving the card in whatever state it had reached.
            activity.textView.setText((CharSequence) responseMap.get(StringDecryptor.decrypt("")));
        } catch (Exception e) {
        }
    }
}
