/*
 * Receives the text result of the web-code request and dismisses the shared progress dialog. It
 * then shows the text unchanged in the activity's text view, with an animated layout change.
 */
package app.listeners;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.ads2.AppUtils;
import app.core.callback.ErrorListener;
import zzy.devicetool.ToolWebCodeActivity;

public class WebCodeResponseCallback extends ErrorListener {
    public final ToolWebCodeActivity activity;

    public WebCodeResponseCallback(ToolWebCodeActivity param) {
        this.activity = param;
    }

    @Override
    public void onError(String message, Exception e) {
        AppUtils.progressDialog.dismiss();
        // Any exception is swallowed, so on failure the text view keeps its previous content.
        try {
            String str = message;
            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
            activity.textView.setText(str);
        } catch (Exception e1) {

        }
    }
}
