package app.core.internal;

import android.view.View;

/**
 * A {@link View.OnClickListener} that sets the clicked flag of the {@link PlayerViewBinder}'s registrar context to {@code true}.
 */
public final class ClickFlagSetter implements View.OnClickListener {

    public final PlayerViewBinder preferences;

    public ClickFlagSetter(PlayerViewBinder preferences) {
        this.preferences = preferences;
    }

    @Override
    public final void onClick(View view) {
        preferences.config.clicked = true;
    }
}
