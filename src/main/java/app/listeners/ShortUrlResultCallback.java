/*
 * Network callback for the short URL tool. Its onError method dismisses the shared progress dialog
 * and parses the response as a JSON map. It then reveals the result card under an automatic
 * transition and shows one field of the map in the text view.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;
import app.core.callback.ErrorListener;
import zzy.devicetool.ToolShortUrlActivity;

public class ShortUrlResultCallback extends ErrorListener {
    public final ToolShortUrlActivity activity;
    
    @Override
    public void onError(String response, Exception e) {
        AppUtils.progressDialog.dismiss();
        try {
            final HashMap<String, Object> map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
            activity.card.setVisibility(View.VISIBLE);
            // A value that is not a string makes this cast throw after the card is already
            // visible, and the catch swallows it.
            activity.textView.setText((CharSequence)map.get(StringDecryptor.decrypt("")));
        }
        catch (Exception ignored) {}
    }
    
    public ShortUrlResultCallback(ToolShortUrlActivity activity) {
        this.activity = activity;
    }
}
