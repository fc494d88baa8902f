package app.core.internal;

import android.view.View;

/**
 * A {@link View.OnClickListener} that sets the clicked flag of the {@link Preferences}' debug value to {@code true}.
 */
public final class ClickFlagSetter implements View.OnClickListener {

    public final Preferences preferences;

    public ClickFlagSetter(Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final void onClick(View view) {
        preferences.debugValue.wasClicked = true;
    }
}
