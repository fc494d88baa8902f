// Replacement for the Alerter library com.tapadoo.android:alerter (not served by the registry): the banner view
// (com.tapadoo.alerter.Alert) that Alerter shows.
package com.tapadoo.alerter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Alert extends LinearLayout {
    /** How long a shown alert stays, in milliseconds (Alerter's own name for it). */
    public static final long DISPLAY_TIME_IN_SECONDS = 3000;

    private final TextView title;
    private final TextView text;

    public Alert(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFF3F51B5);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        int statusBar = 0;
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id != 0) {
            statusBar = context.getResources().getDimensionPixelSize(id);
        }
        setPadding(pad, pad + statusBar, pad, pad);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(16);
        title.setVisibility(GONE);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(14);
        text.setVisibility(GONE);
        addView(title);
        addView(text);
        setOnClickListener(v -> hide());
    }

    public void setTitle(int titleRes) {
        setTitle(getContext().getString(titleRes));
    }

    public void setTitle(CharSequence value) {
        title.setText(value);
        title.setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
    }

    public void setText(int textRes) {
        setText(getContext().getString(textRes));
    }

    public void setText(CharSequence value) {
        text.setText(value);
        text.setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
    }

    public void setAlertBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public CharSequence getText() {
        return text.getText();
    }

    /** Takes the alert off the screen. */
    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
