/*
 * Error handler of the picture link screen. It closes the shared progress dialog, then reveals
 * card1 and puts the error text into the activity's text view.
 */
package app.listeners;

import android.view.View;

import app.ads2.AppUtils;
import app.ui.helper.util.UiHelper;
import app.core.callback.ErrorListener;
import zzy.devicetool.ToolPictureUrlActivity;

/**
 * PictureUrl tool monitoring
 */
public class PictureUrlErrorCallback extends ErrorListener {
    /**
     * Context object
     */
    public final ToolPictureUrlActivity activity;

    public PictureUrlErrorCallback(ToolPictureUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error, Exception ex) {
        AppUtils.progressDialog.dismiss();
        // The transition must begin before the visibility change, or the card appears without
        // animation.
        UiHelper.beginAutoTransition(activity.root);
        activity.card1.setVisibility(View.VISIBLE);
        activity.textView.setText(error);
    }
}
