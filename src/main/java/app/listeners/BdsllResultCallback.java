/*
 * Receives a request's reply through ErrorListener's onError, with the err argument left
 * unchecked. It closes the shared progress dialog, parses the reply text as a JSON object, and
 * shows one value from it in the activity's result card with an automatic transition.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.core.callback.ErrorListener;
import app.ads2.AppUtils;
import zzy.devicetool.ToolBdsllActivity;

public class BdsllResultCallback extends ErrorListener {

    public final ToolBdsllActivity activity;

    public BdsllResultCallback(ToolBdsllActivity activity) {
        this.activity = activity;
    }


    @SuppressLint({""})
    @Override
    public void onError(String data, Exception err) {

        // Dismissed before parsing so the loading dialog closes even when the reply cannot be
        // read.
        AppUtils.progressDialog.dismiss();
        // Failures are swallowed. A malformed or null body fails in fromJson and leaves the card
        // untouched. A non-string value fails the cast only after the card has already been made
        // visible.
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, Object>>() {
            }.getType();
            final HashMap<String, Object> map1 = gson.fromJson(data, type);
            String str = StringDecryptor.decrypt("");
            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
            activity.card.setVisibility(View.VISIBLE);
            activity.textView.setText((CharSequence) map1.get(str));
        } catch (Exception e) {
        }
    }
}
