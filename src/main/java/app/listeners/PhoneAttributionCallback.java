/*
 * Shows a phone-attribution result. It closes the progress dialog and parses the first argument of
 * onError as a JSON object into a map. Then it reveals the result card with a delayed transition
 * on root and writes six map values to textView, one per line.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.ads2.AppUtils;
import app.core.callback.ErrorListener;

import com.google.gson.Gson;

import java.util.HashMap;

import zzy.devicetool.ToolPhoneAttributionActivity;

public class PhoneAttributionCallback extends ErrorListener {
    public final ToolPhoneAttributionActivity activity;

    @Override
    @SuppressLint("")
    public void onError(String errorCode, Exception error) {
        AppUtils.progressDialog.dismiss();
        try {
            // Gson returns null for an empty reply, so the card still becomes visible, but map.get
            // then throws, the exception is ignored and textView keeps its old text.
            HashMap<String, Object> map = new Gson().fromJson(errorCode, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
            activity.card.setVisibility(View.VISIBLE);

            // Each value is looked up by a decoded key. A key missing from the map gives null,
            // which string concatenation writes out as the word null.
            activity.textView.setText(map.get(StringDecryptor.decrypt("")) + "\n" +
                    map.get(StringDecryptor.decrypt("")) + "\n" +
                    map.get(StringDecryptor.decrypt("")) + "\n" +
                    map.get(StringDecryptor.decrypt("")) + "\n" +
                    map.get(StringDecryptor.decrypt("")) + "\n" +
                    map.get(StringDecryptor.decrypt("")));
        } catch (Exception ignored) {
        }
    }

    public PhoneAttributionCallback(ToolPhoneAttributionActivity activity) {
        this.activity = activity;
    }
}
