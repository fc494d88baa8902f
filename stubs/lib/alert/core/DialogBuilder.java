// Replacement for the Alerter library (not on Maven Central): a banner alert that drops in at the top of an
// activity with a title, a text and a background colour, and goes away after a few seconds or on a tap.
// The app names this one builder also lib.alert.view.AlertBuilder and OooO.OooOo0o.OooO00o.OooOO0O_2 (subclasses in
// that order); every factory makes the last one, so a builder from any factory fits each of the three names.
package lib.alert.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import OooO.OooOo0o.OooO00o.OooOO0O_2;

public class DialogBuilder {
    /** How long a shown alert stays. */
    public static final long DURATION_MS = 3000;

    private final Activity activity;
    /** The alert view that show() puts on the screen. */
    public final AlertView content;

    protected DialogBuilder(Activity activity) {
        this.activity = activity;
        this.content = new AlertView(activity);
    }

    public static DialogBuilder create(Activity activity) {
        return OooOO0O_2.OooO00o(activity);
    }

    public static DialogBuilder of(Activity activity) {
        return create(activity);
    }

    public DialogBuilder setTitle(int titleRes) {
        content.setTitle(titleRes);
        return this;
    }

    public DialogBuilder setTitle(CharSequence title) {
        content.setTitle(title);
        return this;
    }

    public DialogBuilder setTitleRes(int titleRes) {
        return setTitle(titleRes);
    }

    public DialogBuilder setText(int textRes) {
        content.setText(textRes);
        return this;
    }

    public DialogBuilder setText(CharSequence text) {
        content.setText(text);
        return this;
    }

    public DialogBuilder setTextRes(int textRes) {
        return setText(textRes);
    }

    public DialogBuilder setTextResource(int textRes) {
        return setText(textRes);
    }

    public DialogBuilder setMessage(int textRes) {
        return setText(textRes);
    }

    public DialogBuilder setMessage(CharSequence text) {
        return setText(text);
    }

    public DialogBuilder setMessageRes(int textRes) {
        return setText(textRes);
    }

    public DialogBuilder setMessageText(CharSequence text) {
        return setText(text);
    }

    /** Background colour of the alert (a colour value, not a resource id). */
    public DialogBuilder setBackgroundColorInt(int color) {
        content.setBackgroundColor(color);
        return this;
    }

    public DialogBuilder setBackgroundColor(int color) {
        return setBackgroundColorInt(color);
    }

    public DialogBuilder setColor(int color) {
        return setBackgroundColorInt(color);
    }

    public DialogBuilder setButtonColor(int color) {
        return setBackgroundColorInt(color);
    }

    /** Puts the alert at the top of the activity's window (replacing one already shown) and hides it later. */
    public AlertView show() {
        if (activity == null || activity.isFinishing() || activity.getWindow() == null) {
            return content;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View child = decor.getChildAt(i);
            if (child instanceof AlertView) {
                ((AlertView) child).hide();
            }
        }
        content.hide();
        decor.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        content.postDelayed(content::hide, DURATION_MS);
        return content;
    }
}
