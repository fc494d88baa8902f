package app.listeners;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ads.AdManager;
import zzy.devicetool.ToolQqVoiceActivity;

/**
 * Toggles the visibility of a card together with a button
 */
public final class ToggleVisibilityClickListener implements View.OnClickListener {
    /**
     * Card object
     */
    public final MaterialCardView card;

    /**
     * button
     */
    public final MaterialButton button;

    public ToggleVisibilityClickListener(MaterialCardView card, MaterialButton button) {
        this.card = card;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        int value = ToolQqVoiceActivity.requestCode;
        // Hiding both views passes true to AdManager, showing them passes false
        if (card.getVisibility() == View.VISIBLE) {
            card.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
            AdManager.setEnabled(true);
        } else {
            card.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
            AdManager.setEnabled(false);
        }
    }
}
