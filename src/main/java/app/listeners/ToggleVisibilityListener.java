/*
 * A click shows or hides a card and a button together. AdManager is set to the opposite state:
 * hiding them enables it, and showing them disables it.
 */
package app.listeners;

import android.view.View;

import app.ads.AdManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ToggleVisibilityListener implements View.OnClickListener {
    public final MaterialCardView layout;
    public final MaterialButton button;

    public ToggleVisibilityListener(final MaterialCardView layout, final MaterialButton button) {
        this.layout = layout;
        this.button = button;
    }

    @Override
    public final void onClick(final View v) {
        // Only VISIBLE counts as shown, so a card that is INVISIBLE is made visible on the next
        // click.
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
            AdManager.setEnabled(true);
        } else {
            layout.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
            AdManager.setEnabled(false);
        }
    }
}
