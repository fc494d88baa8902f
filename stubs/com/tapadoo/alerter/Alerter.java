// Replacement for the Alerter library com.tapadoo.android:alerter (not served by the registry): a banner alert
// (com.tapadoo.alerter.Alerter) that drops in at the top of an activity with a title, a text and a background colour,
// and goes away after a few seconds or on a tap.
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Alerter {
    private final Activity activity;
    /** The alert view that show() puts on the screen. */
    public final Alert alert;

    private Alerter(Activity activity) {
        this.activity = activity;
        this.alert = new Alert(activity);
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(int titleRes) {
        alert.setTitle(titleRes);
        return this;
    }

    public Alerter setTitle(CharSequence title) {
        alert.setTitle(title);
        return this;
    }

    public Alerter setText(int textRes) {
        alert.setText(textRes);
        return this;
    }

    public Alerter setText(CharSequence text) {
        alert.setText(text);
        return this;
    }

    /** Background colour of the alert (a colour value, not a resource id). */
    public Alerter setBackgroundColorInt(int color) {
        alert.setAlertBackgroundColor(color);
        return this;
    }

    /** Puts the alert at the top of the activity's window (replacing one already shown) and hides it later. */
    public Alert show() {
        if (activity == null || activity.isFinishing() || activity.getWindow() == null) {
            return alert;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View child = decor.getChildAt(i);
            if (child instanceof Alert) {
                ((Alert) child).hide();
            }
        }
        alert.hide();
        decor.addView(alert, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        alert.postDelayed(alert::hide, Alert.DISPLAY_TIME_IN_SECONDS);
        return alert;
    }
}
